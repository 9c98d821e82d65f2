// Stand-in for the PlayPhone SDK, which is not served here.
package com.playphone.psgn;

import java.util.HashMap;

public interface PSGNHandler {
    void onComplete(HashMap<String, Object> values);

    void onFail(HashMap<String, Object> values);
}
