/*
 * Lays out widgets in a grid inside a fixed view rectangle and scrolls them vertically through the
 * animated value scrollAnim. addItem places each widget by row and column, stores its unscrolled
 * position and grows contentHeight, the largest scroll offset, along with the scrollbar length.
 * update advances the tweens and copies scrollAnim into scrollOffset, then drawItems repositions
 * each widget from its stored position and that offset, fading those near or past the view edges.
 * scrollBy moves the offset with up to 200 units of overshoot, and snapToBounds eases it back into
 * range or onto the nearest row.
 */
package app.game.ui;

import app.core.Themes;
import java.util.ArrayList;

/**
 * Grid of widgets scrolled vertically. items and itemPositions are parallel lists: entry i in
 * itemPositions holds the unscrolled position of entry i in items.
 */
public class ScrollList {

    public d.b.a.e.h hitArea;
    public c.a.m tweens;
    public c.a.c.a_2 scrollAnim;
    public float contentHeight = 0.0F;
    public float scrollBarLength;
    public float viewX;
    public float viewY;
    public float itemWidth;
    public float itemHeight;
    public int viewWidth;
    public int viewHeight;
    public float scrollOffset = 0.0F;
    public ArrayList<BaseWidget> items;
    public ArrayList<d.b.a.e.j> itemPositions;

    public void drawScrollbar(d.b.a.d.b.n shapes)
    {
        // The bar appears only when content overflows: scrollBarLength = viewHeight² /
        // (contentHeight + viewHeight) is below viewHeight only for positive contentHeight, e.g.
        // viewHeight 600 and contentHeight 600 give 300, which also keeps the division below from
        // dividing by zero.
        if(scrollBarLength < viewHeight)
        {
            float f;
            // Fraction scrolled, clamped to 0..1 so overshoot doesn't push the thumb past the ends
            // of its track.
            f = scrollOffset / contentHeight;
            if(f < 0.0F)
                f = 0.0F;
            if(f > 1.0F)
                f = 1.0F;

            // top edge of the scrollbar thumb
            float f1 = (viewY + viewHeight) - scrollBarLength - (viewHeight - scrollBarLength) * f;
            // At fraction 0 the thumb's top edge f1 is viewY + viewHeight − scrollBarLength and at
            // 1 it is viewY; with the numbers above it moves from viewY + 300 down to viewY.
            shapes.g.b(Themes.lightGray);
            shapes.a(viewX + viewWidth - 45F, f1 + 5F, 10F, scrollBarLength - 10F);
            shapes.a(viewX + viewWidth - 40F, f1 + 5F, 5F);
            shapes.a(viewX + viewWidth - 40F, (f1 + scrollBarLength) - 5F, 5F);
        }
    }

    public void update(float f)
    {
        // Tweens advance first so scrollOffset takes this frame's value before widgets update.
        tweens.a(f);
        scrollOffset = scrollAnim.a;
        
        for(BaseWidget widget : items)
            widget.update(f);
        
    }

    public void scrollBy(float f)
    {
        // contentHeight stays 0 while all rows fit, so the list does not scroll at all.
        if(contentHeight <= 0.0F)
            return;
        // scrolling may overshoot the content by up to 200 units
        if(f > 0.0F)
        {
            // With contentHeight 600, offset 750 and f 100 the sum 850 passes 800, so the offset
            // stops at 800; downward moves stop at −200.
            if(scrollOffset + f < contentHeight + 200F)
                scrollOffset = scrollOffset + f;
            else
                scrollOffset = contentHeight + 200F;
        } else
        if(!(scrollOffset + f > -200F))
            scrollOffset = -200F;
        else
            scrollOffset = scrollOffset + f;
        
        // Clears pressed on every widget so none stays highlighted as pressed once the list moves.
        for(BaseWidget widget: items)
            widget.pressed = false;
            
        // scrollOffset changes at once, but the same target is also sent to scrollAnim, because
        // update overwrites scrollOffset from scrollAnim every frame.
        c.a.h tween = c.a.h.a(scrollAnim, -1);
        tween.c(scrollOffset);
        tween.a(tweens);
    }

    // places an item on screen and fades it out near the top and bottom edges
    public final void layoutItem(BaseWidget srcitem, d.b.a.e.j srcitem_bounds)
    {
        float targetalpha = 1.0F;
        // Stored y is measured down from the view's top edge and shifted by scrollOffset; viewY
        // 100, viewHeight 600, stored y 50 and offset 0 give 650.
        float tmpPosY = (viewY + viewHeight) - srcitem_bounds.b + scrollOffset;
        // Alpha is zero when the item's half height lies wholly beyond either edge.
        if(tmpPosY + itemHeight / 2.0F < viewY || tmpPosY - itemHeight / 2.0F > viewY + viewHeight)
        {
            targetalpha = 0.0F;
        } else
        if(tmpPosY < viewY)
        {
            // Straddling the bottom edge, alpha falls linearly from 1 at viewY; itemHeight 100 and
            // tmpPosY = viewY − 25 give 0.5.
            targetalpha = 1.0F + (tmpPosY - viewY) / (itemHeight / 2.0F);
        } else
        if(tmpPosY > viewY + viewHeight)
        {
            targetalpha = 1.0F + (viewY + viewHeight - tmpPosY) / (itemHeight / 2.0F);
        }
        srcitem.alpha = targetalpha;

        // x is the stored column x shifted by viewX; this runs on every draw so positions follow
        // scrolling.
        srcitem.setPosition(srcitem_bounds.a + viewX, tmpPosY);
    }

    public void snapToBounds()
    {
        // stop the tweens still running on the scroll value
        int count = tweens.a.size();
        for(int i = 0; i < count; i++)
        {
            c.a.a_2<?> tween = tweens.a.get(i);
            if(tween.a(scrollAnim))
                tween.g();
        }

        // ease back into range, or to the nearest row
        c.a.h tweenObj;
        // Overshoot past either end is pulled back to that end; inside the range the target is the
        // nearest multiple of itemHeight, e.g. offset 260 with itemHeight 100 rounds to 300.
        if(scrollAnim.a < 0.0F)
        {
            tweenObj = c.a.h.b(scrollAnim, -1, 0.25F);
            tweenObj.c(0.0F);
        } 
        else if(scrollAnim.a > contentHeight)
        {
            tweenObj = c.a.h.b(scrollAnim, -1, 0.25F);
            tweenObj.c(contentHeight);
        } 
        else
        {
            float newposy = Math.round(scrollOffset / itemHeight) * itemHeight;
            tweenObj = c.a.h.b(scrollAnim, -1, 0.25F);
            tweenObj.c(newposy);
            tweenObj.a(tweens);
            return;
        }
        tweenObj.a(tweens);
    }

    public ScrollList(int scrollList_width, int scrollList_height, float scrollList_x, float scrollList_y, int i, int j)
    {
        viewWidth = scrollList_width;
        viewHeight = scrollList_height;
        viewX = scrollList_x;
        viewY = scrollList_y;
        // Both sizes come from int division before conversion to float, so j (rows) and i
        // (columns) must be nonzero; 100 units of width are kept out of the columns, e.g. width
        // 700 and 3 columns give 200.
        itemHeight = scrollList_height / j;
        itemWidth = (scrollList_width - 100) / i;
        tweens = new c.a.m();
        scrollAnim = new c.a.c.a_2(0.0F);
        hitArea = new d.b.a.e.h(scrollList_x, scrollList_y, scrollList_width, scrollList_height);
        items = new ArrayList<>();
        itemPositions = new ArrayList<>();
    }

    public void dispatchPress(int i, int j)
    {
        // Only widgets whose centre sits at least half a row inside the view get presses, so items
        // fading at the edges can't be pressed.
        for(BaseWidget widget : items)
            if(widget.y >= viewY + itemHeight / 2.0F && widget.y <= (viewY + viewHeight) - itemHeight / 2.0F)
                widget.onTouchDown(i, j);
    }

    public void drawItems(d.b.a.d.a.h batch)
    {
        for(int i = 0; i < items.size(); i++)
        {
            BaseWidget widget = items.get(i);
            layoutItem(widget, itemPositions.get(i));
            // layoutItem has to run first because it sets the position and alpha tested here.
            if(widget.alpha != 0.0F)
                widget.drawContent(batch);
        }
    }

    public void addItem(BaseWidget item, int i, int j)
    {
        items.add(item);
        // Row i, column j: with itemWidth 200 and itemHeight 150, row 2 column 1 lands at x = 350,
        // y = 375 in unscrolled coordinates.
        item.setPosition(j * itemWidth + (itemWidth / 2.0F + 50F), i * itemHeight + itemHeight / 2.0F);
        itemPositions.add(new d.b.a.e.j(item.x, item.y));
        // The offset that brings the lowest row to the view's bottom: viewHeight 600, itemHeight
        // 150 and row 5 give 6 × 150 − 600 = 300, while rows that fit leave it at 0.
        contentHeight = Math.max(contentHeight, (i + 1.0F) * itemHeight - viewHeight);
        scrollBarLength = (viewHeight * viewHeight) / (contentHeight + viewHeight);
        // A selected item jumps the list to the contentHeight known at this point. Items added later
        // can raise contentHeight past it.
        if(item.isSelected())
        {
            scrollOffset = contentHeight;
            c.a.h tmpobj = c.a.h.a(scrollAnim, -1);
            tmpobj.c(scrollOffset);
            tmpobj.a(tweens);
        }
    }

    public boolean dispatchRelease(int i, int j)
    {
        // The first widget that accepts the release ends the loop, so at most one handles it.
        for(BaseWidget widget : items)
            if(widget.onTouchUp(i, j))
                return true;

        return false;
    }

    public boolean dispatchDrag(int i, int j)
    {
        for(BaseWidget widget : items)
            widget.onDrag(i, j);

        // Every widget receives the drag; the result comes only from hitArea.a(i, j), not from the
        // widgets.
        return hitArea.a(i, j);
    }


}
