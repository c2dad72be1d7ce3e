// Stand-in for the JD Kepler SDK: the JD app can't be reached here; opening a page answers "no JD app" through its callback.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    int OpenAppAction_result_NoJDAPP = 3;

    void onStatus(int status, String url);
}
