/*
 * Text field that stores index, its position in the list that Keyboard steps through on Enter.
 */
package com.ralvelio.jqkpro.component;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class MyTextField extends TextField {
    public int index;

    public MyTextField(String text, TextFieldStyle style) {
        super(text, style);
    }
}
