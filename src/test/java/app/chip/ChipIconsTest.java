/*
 * Composes each shared icon-content lambda under a theme-colour provider and takes the icon that
 * is the payload of the first root node. The test then checks the icon's description, its tint and
 * the vector image behind its painter. The close image must be the very instance held in
 * ActionBarHelper.closeIcon, and the same instance comes back from a second composition, so the
 * image is built once and reused.
 */
package app.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.callbacks.ActionBarHelper;
import material.IconViews;
import node.VectorImage;
import nodes.UiNode;
import org.junit.Test;
import painting.VectorPainter;
import runtime.Composer;
import theme.ThemeColors;
import theme.ThemeLocals;
import vector.GroupNode;
import vector.PathNode;

/** The chip's shared icon contents draw Material's back and close arrows in the theme's content colour. */
public class ChipIconsTest {
    /**
     * Provides ThemeColors with 0xff336699 before composing, so the tint assertion can compare
     * against that exact value. The icon is read from the payload of the root's first child.
     */
    private static IconViews.Icon icon(runtime.ComposableLambda content) {
        Composer composer = new Composer();
        composer.startProvider(ThemeLocals.colors, new ThemeColors(0xff336699L));
        composer.compose(content);
        return (IconViews.Icon) ((UiNode) composer.root.children.get(0).value).payload;
    }

    @Test
    public void closeIconIsBuiltOnceAsAnXAndTintedWithTheContentColour() {
        IconViews.Icon close = icon(ChipComposableSingletons.iconOnlyContent);
        assertEquals("Close icon", close.contentDescription);
        assertEquals(0xff336699L, close.tint);
        VectorImage image = ((VectorPainter) close.painter).icon;
        assertEquals("Filled.Close", image.name);
        PathNode path = (PathNode) ((GroupNode) image.root).children.get(0);
        assertEquals(13, path.pathData.size());
        assertEquals('Z', path.pathData.get(12).command);
        assertSame(image, ActionBarHelper.closeIcon);
        assertSame(image, ((VectorPainter) icon(ChipComposableSingletons.iconOnlyContent).painter).icon);
    }

    @Test
    public void backIconShowsTheBackArrow() {
        IconViews.Icon back = icon(ChipComposableSingletons.emptyIconContent);
        assertEquals("Back icon", back.contentDescription);
        assertEquals("Filled.ArrowBack", ((VectorPainter) back.painter).icon.name);
    }
}
