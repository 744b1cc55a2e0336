package sybenex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ArrayWrapperTest {
    @Test
    public void wrappersKeepACopyOfTheirArray() {
        byte[] bytes = {1, 2};
        short[] shorts = {3, 4};
        ByteArrayWrapper byteWrapper = new ByteArrayWrapper(bytes);
        ShortArrayWrapper shortWrapper = new ShortArrayWrapper(shorts);
        bytes[0] = 9;
        shorts[0] = 9;
        assertArrayEquals(new byte[] {1, 2}, byteWrapper.values);
        assertArrayEquals(new short[] {3, 4}, shortWrapper.values);
        assertNull(new ByteArrayWrapper(null).values);
    }
}
