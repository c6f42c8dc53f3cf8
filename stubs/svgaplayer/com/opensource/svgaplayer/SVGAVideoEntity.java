// Stand-in for the SVGAPlayer library: a parsed SVGA movie: its size, frame rate and frame count.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final float width, height;
    private final int fps, frames;

    public SVGAVideoEntity(float width, float height, int fps, int frames) {
        this.width = width;
        this.height = height;
        this.fps = fps <= 0 ? 20 : fps;
        this.frames = Math.max(frames, 1);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
