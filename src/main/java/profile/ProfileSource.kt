package profile

/** Where a profile is read from; the code only passes it on to a ProfileCreator2. */
interface ProfileSource
