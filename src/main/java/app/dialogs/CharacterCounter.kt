package app.dialogs

import androidx.viewbinding.ViewBinding

/** A text field limited to [maxLength] characters; its [binding] shows how many are typed. */
class CharacterCounter(@JvmField val maxLength: Int, @JvmField val binding: ViewBinding)
