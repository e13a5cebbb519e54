/*
 * Passes libGDX clicks, by cast, to an overload taking the project's InputEvent, which subclasses
 * override; events must come from the pool that GameStage installs.
 */
package com.ralvelio.jqkpro.component;

public class ClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    @Override
    public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
        clicked((InputEvent) event, x, y);
    }

    public void clicked(InputEvent event, float x, float y) {
    }
}
