/*
 * Project alias of the scene2d Image, offering only constructors from a whole texture or from a
 * region.
 */
package com.ralvelio.jqkpro.component;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Image extends com.badlogic.gdx.scenes.scene2d.ui.Image {
    public Image(Texture texture) {
        super(texture);
    }

    public Image(TextureRegion region) {
        super(region);
    }
}
