/*
 * Process-wide holder of the shared atlas and font, plus the label and text-field styles built
 * from that font; all of these stay null until load runs.
 */
package com.ralvelio.jqkpro.controller;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle;

public class ResourceManager {
    private static final ResourceManager instance = new ResourceManager();
    public TextureAtlas atlasTuanTu;
    public BitmapFont fonttahoma18;
    public LabelStyle lblStyleTahoma18;
    public TextFieldStyle txtStyleLogin;

    public static ResourceManager shared() {
        return instance;
    }

    /**
     * Queues the atlas and the font, blocks in finishLoading, then reads them back; calling it
     * again with a new manager repoints every field at that manager's assets.
     */
    public void load(AssetManager manager) {
        manager.load("data/tuantu.atlas", TextureAtlas.class);
        manager.load("com/badlogic/gdx/utils/lsans-15.fnt", BitmapFont.class);
        manager.finishLoading();
        atlasTuanTu = manager.get("data/tuantu.atlas");
        fonttahoma18 = manager.get("com/badlogic/gdx/utils/lsans-15.fnt");
        lblStyleTahoma18 = new LabelStyle(fonttahoma18, Color.WHITE);
        // With null cursor, selection and background, the field draws only its text.
        txtStyleLogin = new TextFieldStyle(fonttahoma18, Color.WHITE, null, null, null);
    }
}
