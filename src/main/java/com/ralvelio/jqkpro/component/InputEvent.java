/*
 * Project subtype of the scene2d InputEvent; the pool set in GameStage hands out this type.
 */
package com.ralvelio.jqkpro.component;

public class InputEvent extends com.badlogic.gdx.scenes.scene2d.InputEvent {
}
