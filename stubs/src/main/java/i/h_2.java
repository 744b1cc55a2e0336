// Stand-in for AndroidX AppCompat's AppCompatActivity under its minified name (i.h), on the
// AppCompatActivity stand-in.
package i;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
