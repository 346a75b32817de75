/*
 * Empty class with no fields; ComplaintTest only uses instances as list elements.
 */
package cl.objects.pojo;

public class Third {
}
