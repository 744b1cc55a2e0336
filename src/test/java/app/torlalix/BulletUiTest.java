package app.torlalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.stripe.android.financialconnections.ui.s_2;
import com.stripe.android.financialconnections.ui.v_2;

import org.junit.Test;

public class BulletUiTest {
    @Test
    public void bulletsAreEqualWhenTitleContentAndImageAre() {
        BulletUi bullet = new BulletUi(new v_2("Secure"), null, new s_2("https://example.com/lock.png"));
        BulletUi same = new BulletUi(new v_2("Secure"), null, new s_2("https://example.com/lock.png"));
        assertEquals(bullet, same);
        assertEquals(bullet.hashCode(), same.hashCode());
        assertNotEquals(bullet, new BulletUi(new v_2("Secure"), new v_2("Encrypted"), new s_2("https://example.com/lock.png")));
        assertEquals(0, new BulletUi(null, null, null).hashCode());
        assertEquals("BulletUI(title=null, content=null, imageResource=null)", new BulletUi(null, null, null).toString());
    }
}
