package callback

/** What a past ride's rating form made for a rating list row reports to. */
interface RatingCallback
