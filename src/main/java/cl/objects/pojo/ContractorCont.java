/*
 * Empty class with no fields or methods, so instances carry no state.
 */
package cl.objects.pojo;

public class ContractorCont {
}
