// Stand-in for androidx.activity EdgeToEdgeApi35 (the platform is edge to edge already; same setup as API 30).
package unnamed;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
