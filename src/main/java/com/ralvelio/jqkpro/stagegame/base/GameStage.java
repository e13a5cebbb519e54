/*
 * Base stage with a 960×540 fit viewport. From the moment the class first loads, its static block
 * makes Pools hand out the project's InputEvent subtype, which the cast in the project's
 * ClickListener requires.
 */
package com.ralvelio.jqkpro.stagegame.base;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.ReflectionPool;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.ralvelio.jqkpro.screens.MainScreen;

public class GameStage extends Stage {
    static {
        Pools.set(InputEvent.class, new ReflectionPool(com.ralvelio.jqkpro.component.InputEvent.class));
    }

    public final MainScreen screen;

    public GameStage(MainScreen screen) {
        super(new FitViewport(960, 540));
        this.screen = screen;
    }
}
