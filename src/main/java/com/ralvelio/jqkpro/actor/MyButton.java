/*
 * Clickable scene2d widget made of an image with a centred label stacked over it. Subclasses
 * supply processClicked, which the click listener calls on each click. The button takes the
 * image's size, and the label fills the button, so its alignment is relative to the whole image.
 */
package com.ralvelio.jqkpro.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.ralvelio.jqkpro.component.*;
import com.ralvelio.jqkpro.controller.ResourceManager;

public abstract class MyButton extends Group {
    private final Image image;
    private final Label label;

    public MyButton(TextureRegion region) {
        this("", region);
    }

    public MyButton(String text, TextureRegion region) {
        this(text, region, ResourceManager.shared().fonttahoma18, Color.WHITE);
    }

    public MyButton(String text, TextureRegion region, BitmapFont font, Color color) {
        image = new Image(region);
        label = new Label(text, new Label.LabelStyle(font, color));
        label.setAlignment(Align.center);
        addActor(image);
        addActor(label);
        // Both children fill the group, so they follow the size set just below.
        image.setFillParent(true);
        label.setFillParent(true);
        setSize(image.getWidth(), image.getHeight());
        // This overrides the overload that takes the project's InputEvent, which the base bridge
        // method reaches by a cast.
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                processClicked();
            }
        });
    }

    public abstract void processClicked();

    public void setAlign(int align) {
        label.setAlignment(align);
    }

    public String getText() {
        return label.getText().toString();
    }

    public void setText(String text) {
        label.setText(text);
    }

    /**
     * Swaps in an atlas region by name and index without resizing the button.
     */
    public void setNewImage(String name, int index) {
        image.setDrawable(new TextureRegionDrawable(ResourceManager.shared().atlasTuanTu.findRegion(name, index)));
    }
}
