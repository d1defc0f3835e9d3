/*
 * Bundles a content string with an Android Path and Point; the setters store the given references
 * without copying, so later changes to those objects show through the getters.
 */
package com.briderex.decoder;

import android.graphics.Path;
import android.graphics.Point;

public class PathContent {
    private String content;
    private Path path;
    private Point point;

    public String getContent() {
        return this.content;
    }

    public Path getPath() {
        return this.path;
    }

    public Point getPoint() {
        return this.point;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void setPoint(Point point) {
        this.point = point;
    }
}
