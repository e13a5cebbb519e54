/*
 * Runs the real login screen on a headless backend with a proxied GL and a Net proxy that records
 * the URI it is asked to open, and clicks by stage coordinates. All tests share one game and run
 * in name order, because later tests rely on earlier state such as the saved username and
 * password.
 */
package com.ralvelio.jqkpro;

import com.badlogic.gdx.*;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.*;
import com.badlogic.gdx.scenes.scene2d.ui.*;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Pools;
import com.ralvelio.jqkpro.base.BaseInfo;
import com.ralvelio.jqkpro.statics.Res;
import org.junit.*;
import org.junit.runners.MethodSorters;
import server.GameServer;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.ForkJoinPool;

import static com.badlogic.gdx.scenes.scene2d.InputEvent.Type.*;
import static org.junit.Assert.*;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginStageTest {
    static MainGame game = new MainGame();
    static String opened;

    @BeforeClass
    public static void start() {
        // Gives the server started in test d a port of its own.
        Res.port = 8687;
        System.setProperty("user.home", "target");
        // GL calls that return int answer 1, and a trailing IntBuffer gets 1 in slot 0, so
        // generated handles and queried values are nonzero.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] {GL20.class},
                (proxy, method, args) -> {
                    if (args != null && args[args.length - 1] instanceof IntBuffer) {
                        ((IntBuffer) args[args.length - 1]).put(0, 1);
                    }
                    return method.getReturnType() == int.class ? 1 : "";
                });
        new HeadlessApplication(new ApplicationAdapter() { });
        // Records each call's first argument in opened and reports whether it was non-null.
        Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class[] {Net.class},
                (proxy, method, args) -> (opened = (String) args[0]) != null);
        game.create();
    }

    static Actor click(float x, float y) {
        // Fires touch down and then touch up on the deepest hit actor at the same point, so a
        // ClickListener sees a full click; the pooled event is the project subtype.
        Actor target = game.ui.stage.hit(x, y, true);
        InputEvent event = Pools.obtain(InputEvent.class);
        event.setStageX(x);
        event.setStageY(y);
        event.setType(touchDown);
        target.fire(event);
        event.setType(touchUp);
        target.fire(event);
        return target;
    }

    static String notice(float y) throws Exception {
        click(700, y);
        // Polls for up to 500 × 20 ms = 10 s for the reply that the login thread posts.
        for (int i = 0; i < 500 && !game.ui.dialogThongBao.isShowing; i++) {
            Thread.sleep(20);
        }
        // Closes the notice through its single button at x 235; the label, its first child, keeps
        // the text afterwards.
        click(310, 170);
        return ((Label) game.ui.dialogThongBao.getChildren().first()).getText().toString();
    }

    @Test
    public void a_startFillsTheSavedLogin() {
        game.myPref.putUsername("an");
        game.create();
        assertEquals("an", ((TextField) click(700, 450)).getText());
    }

    @Test
    public void b_choiNgaySwapsItsTwoFrames() {
        Image image = (Image) game.ui.stage.hit(700, 170, true).getParent().getChildren().first();
        int sum = 0;
        for (int i = 0; i < 2; i++) {
            game.ui.stage.act(0.25f);
            sum += ((AtlasRegion) ((TextureRegionDrawable) image.getDrawable()).getRegion()).index;
        }
        // Expects the indices of the two frames to sum to −1 + 2.
        assertEquals(-1 + 2, sum);
    }

    @Test
    public void c_callHandsThePhoneNumberToThePlatform() {
        click(110, 500);
        assertEquals("tel:" + Res.TXT_PhoneNumber, opened);
    }

    @Test
    public void d_loginNeedsBothFieldsAndReachesTheServerOnceItRuns() throws Exception {
        ((TextField) click(700, 380)).setText("pw");
        // No server is running yet, so the connection fails and the socket is dropped; the next
        // login reconnects.
        assertEquals("Không kết nối được máy chủ", notice(300));
        ForkJoinPool.commonPool().submit(() -> {
            GameServer.main(null);
            return null;
        });
        Thread.sleep(1000);
        // The server echoes the username plus the token: here the name saved in test a and an
        // empty token.
        assertEquals("Xin chào an!", notice(300));
        assertFalse(game.ui.dialogWaiting.isShowing || game.ui.menu.btnBanbe.isVisible());
        ((TextField) click(700, 380)).setText("");
        assertEquals("Bạn chưa nhập tên đăng nhập hoặc mật khẩu", notice(300));
    }

    @Test
    public void e_choiNgayAndFacebookLogIn() throws Exception {
        // The guest login sends khách with no token; the Facebook login sends an empty name and a
        // token made of fb- plus the OS user name.
        assertEquals("Xin chào khách!", notice(170));
        assertEquals("Xin chào fb-" + System.getProperty("user.name") + "!", notice(240));
        assertTrue(BaseInfo.isLoginFB && game.ui.menu.btnBanbe.isVisible());
    }

    @Test
    public void f_enterMovesToPasswordThenCloses() throws Exception {
        ((TextField) click(700, 450)).setText("");
        "binh\rmk\r".chars().forEach(c -> game.ui.stage.keyTyped((char) c));
        // The typed CR characters went to the focused field: the first moved focus to the password
        // field, and the second cleared focus and dismissed.
        assertNull(game.ui.stage.getKeyboardFocus());
        assertEquals("Xin chào binh!", notice(300));
    }

    @Test
    public void g_helpAndSettingsOpenAndSettingsStayAfterRestart() {
        click(850, 90);
        assertTrue(game.ui.dialogHuongDan.isShowing);
        click(310, 170);
        boolean rung = game.myPref.getRung();
        click(650, 90);
        // Hits the vibration toggle at x 145, then the close button at x 235.
        click(220, 310);
        click(310, 170);
        game.create();
        // Once create runs again, the toggled value must come back from preferences.
        assertEquals(!rung, BaseInfo.gI().isRung);
    }

    @Test
    public void h_exitAsksAndQuitsOnOkOnly() {
        click(40, 500);
        // x 400 hits HỦY at 325, which must leave the loaded assets in place.
        click(400, 170);
        assertEquals(4, game.manager.getLoadedAssets());
        game.ui.stage.keyDown(Input.Keys.BACK);
        // x 220 hits OK at 145, after which the manager must hold no assets.
        click(220, 170);
        assertEquals(0, game.manager.getLoadedAssets());
    }
}
