/*
 * Project alias of the scene2d Group that adds no behaviour.
 */
package com.ralvelio.jqkpro.component;

public class Group extends com.badlogic.gdx.scenes.scene2d.Group {
}
