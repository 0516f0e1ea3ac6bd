/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package ea

class CourseFiltersResponse
