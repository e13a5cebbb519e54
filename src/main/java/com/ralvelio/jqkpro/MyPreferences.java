/*
 * Saves and reads the username, the password and the vibration and sound switches in a libGDX
 * Preferences store named jqkpro.
 */
package com.ralvelio.jqkpro;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class MyPreferences {
    private final Preferences prefs = Gdx.app.getPreferences("jqkpro");

    public String getUsername() { return prefs.getString("username"); }
    public String getPassword() { return prefs.getString("password"); }
    /**
     * Both switches read as on when they were never saved.
     */
    public boolean getRung() { return prefs.getBoolean("rung", true); }
    public boolean getAmthanh() { return prefs.getBoolean("amthanh", true); }
    /**
     * Each put flushes at once, so the value survives even if the app stops right after.
     */
    public void putUsername(String username) { prefs.putString("username", username).flush(); }
    public void putPassword(String password) { prefs.putString("password", password).flush(); }
    public void putRung(boolean rung) { prefs.putBoolean("rung", rung).flush(); }
    public void putAmthanh(boolean amthanh) { prefs.putBoolean("amthanh", amthanh).flush(); }
}
