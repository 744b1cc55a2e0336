/*
 * Hosts any fragment named in its launch extras. It reads the serialized "extra-hashmap" extra and
 * sets the title from "extra-title". It then adds an instance of the class under
 * "extra-fragment-class" to the container, tagged with that class's name.
 */
package io.ralbetia.padamvx.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import io.ralbetia.padamvx.R
import app.navigation.BaseActivity
import java.util.HashMap

class ActivityContainer : BaseActivity(3, false) {

    override val screenName = "Activity_CONTAINER"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_toolbar)

        @Suppress("UNCHECKED_CAST")
        val extraHashMap = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>
        setTitleText(extraHashMap["extra-title"] as String)

        @Suppress("UNCHECKED_CAST")
        val fragmentClass = extraHashMap["extra-fragment-class"] as Class<out Fragment>
        @Suppress("UNCHECKED_CAST")
        val data = extraHashMap["extra-data"] as HashMap<String, Any>?

        supportFragmentManager.commit(true) {
            add(
                R.id.fragment_conatiner,
                fragmentClass,
                data?.let { Bundle().apply { putSerializable("extra-hashmap", it) } },
                fragmentClass.name
            )
        }
    }
}
