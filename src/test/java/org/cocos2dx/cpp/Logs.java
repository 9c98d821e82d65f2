package org.cocos2dx.cpp;

import org.robolectric.shadows.ShadowLog;

/** What the app and the SDK stand-ins logged in this test, read back by tag. */
final class Logs {
    /**
     * Matches a substring of any entry under the tag. Entries stay until ShadowLog.clear.
     */
    static boolean has(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(message)) {
                return true;
            }
        }
        return false;
    }
}
