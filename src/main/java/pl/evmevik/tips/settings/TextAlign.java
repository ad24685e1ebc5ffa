/*
 * Horizontal text placement choices used by TextWidget, which defaults to MIDDLE.
 */
package pl.evmevik.tips.settings;

public enum TextAlign {
    LEFT,
    RIGHT,
    MIDDLE
}
