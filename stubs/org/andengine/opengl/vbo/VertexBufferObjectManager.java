package org.andengine.opengl.vbo;

/** Stand-in for AndEngine's VertexBufferObjectManager: there is no GPU here to hold buffers. */
public class VertexBufferObjectManager {
}
