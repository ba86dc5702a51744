// Stand-in for androidx.compose.material3.Typography (30 text styles, plus the title and label styles the screens name).
package unnamed;

public final class Typography {
  public final TextStyle a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D;
  public final TextStyle titleStyle = new TextStyle();
  public final TextStyle labelStyle = new TextStyle();

  public Typography() {
    a = new TextStyle();
    b = new TextStyle();
    c = new TextStyle();
    d = new TextStyle();
    e = new TextStyle();
    f = new TextStyle();
    g = new TextStyle();
    h = new TextStyle();
    i = new TextStyle();
    j = new TextStyle();
    k = new TextStyle();
    l = new TextStyle();
    m = new TextStyle();
    n = new TextStyle();
    o = new TextStyle();
    p = new TextStyle();
    q = new TextStyle();
    r = new TextStyle();
    s = new TextStyle();
    t = new TextStyle();
    u = new TextStyle();
    v = new TextStyle();
    w = new TextStyle();
    x = new TextStyle();
    y = new TextStyle();
    z = new TextStyle();
    A = new TextStyle();
    B = new TextStyle();
    C = new TextStyle();
    D = new TextStyle();
  }
}
