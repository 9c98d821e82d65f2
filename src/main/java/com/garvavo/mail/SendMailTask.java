package com.garvavo.mail;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one mail over SMTP, logging in with the from-address and its password. Parameters, in
 * order: from-address, password, to-address, subject, body. The SMTP host and port come from the
 * system properties com.garvavo.mail.host and com.garvavo.mail.port. A failed send is logged.
 */
public class SendMailTask extends AsyncTask<String, Void, Void> {
	public static final String HOST_PROPERTY = "com.garvavo.mail.host";
	public static final String PORT_PROPERTY = "com.garvavo.mail.port";

	public SendMailTask(Activity activity) {
	}

	@Override
	protected Void doInBackground(String... args) {
		// Needs at least five arguments; fewer throw ArrayIndexOutOfBoundsException, which the
		// catch below does not take.
		final String fromEmail = args[0];
		final String fromPassword = args[1];
		Properties props = new Properties();
		// Without the two system properties this goes to smtp.gmail.com on port 587, with login
		// and STARTTLS set below.
		props.put("mail.smtp.host", System.getProperty(HOST_PROPERTY, "smtp.gmail.com"));
		props.put("mail.smtp.port", System.getProperty(PORT_PROPERTY, "587"));
		props.put("mail.smtp.auth", "true");
		props.put("mail.smtp.starttls.enable", "true");
		// The session asks this authenticator for the login only because mail.smtp.auth is true.
		Session session = Session.getInstance(props, new Authenticator() {
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(fromEmail, fromPassword);
			}
		});
		try {
			MimeMessage message = new MimeMessage(session);
			message.setFrom(new InternetAddress(fromEmail));
			// A malformed to-address throws AddressException, a MessagingException, so it is
			// logged like a failed send.
			message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(args[2]));
			message.setSubject(args[3]);
			message.setText(args[4]);
			Transport.send(message);
			Log.d("TAG", "MAIL sent to " + args[2]);
		} catch (MessagingException e) {
			Log.e("TAG", "MAIL Error " + e.getMessage(), e);
		}
		// The caller learns nothing of success or failure; only the log records it.
		return null;
	}
}
