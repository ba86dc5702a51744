// Stand-in for kotlin.collections.builders.ListBuilder as a type (compared by identity).
package unnamed;

public interface ArrayBackedCollection {
}
