// Stand-in for an unidentified Compose receiver type (cast only).
package unnamed;

public class jt1 {
}
