/*
 * Project alias of the scene2d Label, built from text and a style.
 */
package com.ralvelio.jqkpro.component;

public class Label extends com.badlogic.gdx.scenes.scene2d.ui.Label {
    public Label(CharSequence text, LabelStyle style) {
        super(text, style);
    }
}
