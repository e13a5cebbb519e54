/*
 * Full-screen 960×540 message panel holding a label and a row of buttons. onShow sets the text and
 * listener, then adds the panel to the screen's stage. Any button hides it, records in
 * Res.onClickOk whether it was the first button, then notifies the listener.
 */
package com.ralvelio.jqkpro.dialog;

import com.ralvelio.jqkpro.actor.MyButton;
import com.ralvelio.jqkpro.component.*;
import com.ralvelio.jqkpro.controller.ChildScrListener;
import com.ralvelio.jqkpro.controller.ResourceManager;
import com.ralvelio.jqkpro.screens.MainScreen;
import com.ralvelio.jqkpro.statics.Res;

public class Dialog extends Group {
    public boolean isShowing;
    protected final MainScreen screen;
    private final Label label;
    private ChildScrListener listener;

    public Dialog(MainScreen screen, String text, String... buttons) {
        this.screen = screen;
        setSize(960, 540);
        // The label is added first, so it is the group's first child.
        label = new Label(text, ResourceManager.shared().lblStyleTahoma18);
        label.setBounds(60, 350, 500, 50);
        addActor(label);
        for (int i = 0; i < buttons.length; i++) {
            boolean ok = i == 0;
            // Buttons are spaced 180 apart around 325. With two buttons they sit at 325 + (0 −
            // 1)·180 = 145 and at 325 + (1 − 1)·180 = 325; a single button sits at 325 − 0.5·180 =
            // 235.
            addButton(buttons[i], 325 + (i - buttons.length / 2f) * 180, 140, () -> {
                Res.onClickOk = ok;
                onHide();
                if (listener != null) {
                    listener.onChildScrDismiss();
                }
            });
        }
    }

    protected MyButton addButton(String text, float x, float y, Runnable action) {
        MyButton button = new MyButton(text, ResourceManager.shared().atlasTuanTu.findRegion("btn-login")) {
            @Override
            public void processClicked() {
                action.run();
            }
        };
        button.setPosition(x, y);
        addActor(button);
        return button;
    }

    /**
     * Adding the dialog again while it is shown moves it to the top of the stage; the stored
     * listener is kept.
     */
    public void onShow() {
        screen.stage.addActor(this);
        isShowing = true;
    }

    public void onShow(String text, ChildScrListener listener) {
        label.setText(text);
        this.listener = listener;
        onShow();
    }

    public void onShow(String message, String title, ChildScrListener listener) {
        onShow(title + "\n\n" + message, listener);
    }

    public void onHide() {
        remove();
        isShowing = false;
    }
}
