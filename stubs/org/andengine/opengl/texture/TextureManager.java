package org.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureManager: there is no GPU here to load textures to. */
public class TextureManager {
}
