/*
 * An empty class that declares no properties, constructor parameters or methods.
 */
package co.classplus.app.data.model.studentprofile.course

class CoursesTabResponse
