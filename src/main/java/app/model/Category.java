package app.model;

/**
 * One option of a passenger requirement, such as a wheelchair place.
 */
public class Category {
}
