/*
 * Float box that serves as a Number and, through a and b, reads or overwrites field a of whichever
 * MutableFloat is passed in, not of this instance.
 */
package accessor;

import c.a.i;

public class MutableFloat extends Number implements i {
    public float a;

    @Override
    public int a(Object object, int tweenType, float[] returnValues) {
        // The cast throws ClassCastException for any other type; returning 1 reports that one slot
        // of returnValues was filled.
        returnValues[0] = ((MutableFloat)object).a;
        return 1;
    }

    @Override
    public void b(Object object, int tweenType, float[] newValues) {
        ((MutableFloat)object).a = newValues[0];
    }

    public MutableFloat(float value) {
        this.a = value;
    }

    @Override
    public int intValue() {
        return (int)this.a;
    }

    @Override
    public long longValue() {
        return (long)this.a;
    }

    @Override
    public float floatValue() {
        return this.a;
    }

    @Override
    public double doubleValue() {
        return this.a;
    }
}
