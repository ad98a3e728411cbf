/*
 * Plain holder of five public string fields, with no methods or checks.
 */
package b.a.a.model;

public class ParsedEntry {

	public String name;
	public String description;
	public String category;
	public String location;
	public String address;
	
}
