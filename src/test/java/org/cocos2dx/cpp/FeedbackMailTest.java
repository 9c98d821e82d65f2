/*
 * Sends rate-us feedback through SendMailTask to a local GreenMail SMTP server and checks what
 * arrives. Before each test, the server starts on a free port with an account for ADDRESS, and
 * SendMailTask's host and port properties are pointed at it. AsyncTask work is also made to run on
 * the calling thread, so sending is finished when the send button's performClick returns.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.garvavo.dialog.RateUsDialog;
import com.garvavo.mail.SendMailTask;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.velrobex.toddlerlaptoplearning.kidscomputer.R;

import jakarta.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class FeedbackMailTest {
    private static final String ADDRESS = "feedback@example.com";

    /**
     * dynamicPort picks a free port for each run, and startSmtpServer then passes that port to
     * SendMailTask.
     */
    private final GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    @Before
    public void startSmtpServer() {
        greenMail.start();
        // SendMailTask logs in with its from-address and password, so the server gets an account
        // for the address the tests expect as sender.
        greenMail.setUser(ADDRESS, "MAIL_PASSWORD_PLACEHOLDER");
        // System properties outlive a test in the same JVM, so each test sets them again before
        // sending.
        System.setProperty(SendMailTask.HOST_PROPERTY, "127.0.0.1");
        System.setProperty(SendMailTask.PORT_PROPERTY, String.valueOf(greenMail.getSmtp().getPort()));
        // Runs AsyncTask work inline on the caller, so doInBackground completes within
        // performClick.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopSmtpServer() {
        greenMail.stop();
    }

    private void send(String feedback) {
        RateUsDialog rate = DialogsTest.openRateUs(activity);
        rate.findViewById(R.id.no).performClick();
        ((EditText) rate.findViewById(R.id.dlg_rate_feedbackEdt)).setText(feedback);
        rate.findViewById(R.id.dlg_rate_sendBtn).performClick();
        assertFalse(rate.isShowing());
    }

    @Test
    public void sendMailsTheFeedback() throws Exception {
        send("More animals, please");
        MimeMessage[] received = greenMail.getReceivedMessages();
        assertEquals(1, received.length);
        assertEquals(ADDRESS, received[0].getFrom()[0].toString());
        assertEquals(ADDRESS, received[0].getAllRecipients()[0].toString());
        // Expected form: the app name, then the package in parentheses.
        assertEquals("Kids Computer (com.velrobex.toddlerlaptoplearning.kidscomputer)", received[0].getSubject());
        assertEquals("More animals, please", GreenMailUtil.getBody(received[0]).trim());
    }

    @Test
    public void sendWithOnlySpacesMailsNothing() {
        // Whitespace-only feedback is expected to mail nothing, though send still closes the
        // dialog.
        send("   ");
        assertEquals(0, greenMail.getReceivedMessages().length);
    }

    @Test
    public void sendToAPortWhereNothingListensIsLogged() throws Exception {
        // Port 0 makes the system pick a free port, and nothing listens on it once the try block
        // closes the socket, so the send fails to connect and SendMailTask logs MAIL Error.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(SendMailTask.PORT_PROPERTY, String.valueOf(socket.getLocalPort()));
        }
        send("Hello");
        assertTrue(Logs.has("TAG", "MAIL Error"));
    }
}
