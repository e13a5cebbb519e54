/*
 * Desktop entry point and game root: opens a 960×540 window and, in create, builds preferences and
 * an AssetManager, then the main screen, which it keeps in ui.
 */
package com.ralvelio.jqkpro;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ralvelio.jqkpro.controller.ResourceManager;
import com.ralvelio.jqkpro.screens.MainScreen;

public class MainGame extends Game {
    public MyPreferences myPref;
    public AssetManager manager;
    public MainScreen ui;

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(960, 540);
        new Lwjgl3Application(new MainGame(), config);
    }

    @Override
    public void create() {
        myPref = new MyPreferences();
        manager = new AssetManager();
        // Blocks until the assets load, because MainScreen's dialogs read these styles and regions
        // in their constructors.
        ResourceManager.shared().load(manager);
        setScreen(ui = new MainScreen(this));
    }
}
