package profile

/** Makes a profile from [source] for [completion]; the code only builds it and hands it back. */
class ProfileCreator2(source: ProfileSource, completion: (Any?) -> Any?)
