/*
 * Holds one bare scene2d actor, btnBanbe, whose visibility the tests check.
 */
package com.ralvelio.jqkpro.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Menu {
    public final Actor btnBanbe = new Actor();
}
