/*
 * Moves keyboard focus through a list of text fields on Enter. onShow stores the action text, the
 * dismiss listener and the field list, and it must run before the first Enter, since keyTyped
 * reads all three. onSetTextField makes this the field's listener and focuses it, so the field
 * must already be on a stage. keyTyped then either moves on or closes.
 */
package com.ralvelio.jqkpro.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.ralvelio.jqkpro.component.Group;
import com.ralvelio.jqkpro.component.MyTextField;

import java.util.ArrayList;

public class Keyboard implements TextField.TextFieldListener {
    private String actionText;
    private ChildScrListener listener;
    private ArrayList<MyTextField> fields;

    public void onAddKeyBoard() {
        Gdx.input.setOnscreenKeyboardVisible(true);
    }

    public void onSetTextField(MyTextField field, boolean isPassword, String hint) {
        field.setTextFieldListener(this);
        field.getStage().setKeyboardFocus(field);
    }

    public void onShow(String actionText, boolean option1, Group group, boolean option2, ChildScrListener listener,
            ArrayList<MyTextField> fields) {
        this.actionText = actionText;
        this.listener = listener;
        this.fields = fields;
    }

    @Override
    public void keyTyped(TextField field, char c) {
        if (c == '\r' || c == '\n') {
            // Example: with fields [name (index 0), password (index 1)] and action Next, Enter in
            // name gives next 1 < 2, so password takes focus; Enter in password gives 2, which is
            // not below 2, so the session closes.
            int next = ((MyTextField) field).index + 1;
            if (actionText.equals("Next") && next < fields.size()) {
                onSetTextField(fields.get(next), true, "");
            } else {
                Gdx.input.setOnscreenKeyboardVisible(false);
                field.getStage().setKeyboardFocus(null);
                listener.onChildScrDismiss();
            }
        }
    }
}
