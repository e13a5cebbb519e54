/*
 * Settings dialog with vibration and sound toggle buttons above its close button; each toggle
 * flips the shared BaseInfo flag, saves it and refreshes the button labels.
 */
package com.ralvelio.jqkpro.dialog;

import com.ralvelio.jqkpro.actor.MyButton;
import com.ralvelio.jqkpro.base.BaseInfo;
import com.ralvelio.jqkpro.screens.MainScreen;

public class DialogSetting extends Dialog {
    private final BaseInfo info = BaseInfo.gI();
    /**
     * Field initializers run after Dialog's constructor, so these buttons come after the label and
     * the close button, and screen is already set.
     */
    private final MyButton btnRung = addButton("", 145, 280, () -> {
        screen.game.myPref.putRung(info.isRung = !info.isRung);
        onShow();
    });
    private final MyButton btnAmThanh = addButton("", 325, 280, () -> {
        screen.game.myPref.putAmthanh(info.isAmThanh = !info.isAmThanh);
        onShow();
    });

    public DialogSetting(MainScreen screen) {
        super(screen, "CÀI ĐẶT", "ĐÓNG");
    }

    @Override
    public void onShow() {
        btnRung.setText("Rung: " + (info.isRung ? "BẬT" : "TẮT"));
        btnAmThanh.setText("Âm thanh: " + (info.isAmThanh ? "BẬT" : "TẮT"));
        super.onShow();
    }
}
