/*
 * Holds integer constants grouped into nested static holder classes, with no methods or logic.
 * Every field is public, static and not final, so values are set only at class initialisation but
 * any code in the process could reassign them, and the l_2 arrays can also be changed in place.
 * Several l_2 array entries repeat values declared in c_2, so editing one side without the other
 * leaves them out of step.
 */
package io.sentry.android.core;

/** Resource identifiers of this package. */
public final class Q_2 {

  public static final class h_2 {
    public static int a = 2131361869;
  }

  public static final class c_2 {
    /**
     * Same value as the fourth entry of l_2.a, so the two must change together.
     */
    public static int a = 2130968642;

    /**
     * Declaration order does not follow value order; j sits above b although its value is larger,
     * so read these by name, not position.
     */
    public static int j = 2130969412;

    public static int k = 2130969413;

    public static int l = 2130970164;

    /**
     * Values b to i run upward from 2130969402 with gaps at 2130969403 and 2130969410; c to h
     * equal the first six entries of l_2.g, whose seventh entry has no field here.
     */
    public static int b = 2130969402;

    public static int c = 2130969404;

    public static int d = 2130969405;

    public static int e = 2130969406;

    public static int f = 2130969407;

    public static int g = 2130969408;

    public static int h = 2130969409;

    /**
     * Fields b, i, j, k and l, in that order, equal the last five entries of l_2.o.
     */
    public static int i = 2130969411;
  }

  public static final class a_2 {
    public static int a = 2130772018;
  }

  /**
   * Fields a and b are consecutive values, as are c and d.
   */
  public static final class d_2 {
    public static int a = 2131099675;

    public static int b = 2131099676;

    public static int c = 2131100324;

    public static int d = 2131100325;

    public static int e = 2131100394;

    public static int f = 2131100400;
  }

  /**
   * Values form two contiguous runs: a to g cover 2131165288 to 2131165294, and h to v cover
   * 2131165826 to 2131165840, fifteen values for fifteen letters.
   */
  public static final class e_2 {
    public static int a = 2131165288;

    public static int j = 2131165828;

    public static int k = 2131165829;

    public static int l = 2131165830;

    public static int m = 2131165831;

    public static int n = 2131165832;

    public static int o = 2131165833;

    public static int p = 2131165834;

    public static int q = 2131165835;

    public static int r = 2131165836;

    public static int s = 2131165837;

    public static int b = 2131165289;

    public static int t = 2131165838;

    public static int u = 2131165839;

    public static int v = 2131165840;

    public static int c = 2131165290;

    public static int d = 2131165291;

    public static int e = 2131165292;

    public static int f = 2131165293;

    public static int g = 2131165294;

    public static int h = 2131165826;

    public static int i = 2131165827;
  }

  /**
   * Fields a to f take six consecutive values, 2130837509 to 2130837514.
   */
  public static final class b_2 {
    public static int a = 2130837509;

    public static int b = 2130837510;

    public static int c = 2130837511;

    public static int d = 2130837512;

    public static int e = 2130837513;

    public static int f = 2130837514;
  }

  /**
   * Fields a to z and then A to G take consecutive values from 2131296280 to 2131296312, so a new
   * field inside that span would clash; H onward jump to scattered higher values.
   */
  public static final class g_2 {
    public static int A = 2131296306;

    public static int J = 2131296327;

    public static int K = 2131296333;

    public static int L = 2131296334;

    public static int M = 2131296365;

    public static int N = 2131296431;

    public static int O = 2131296727;

    public static int P = 2131296832;

    public static int Q = 2131296945;

    public static int R = 2131296951;

    public static int S = 2131297015;

    public static int B = 2131296307;

    public static int T = 2131297018;

    public static int U = 2131297137;

    public static int V = 2131297150;

    public static int W = 2131297393;

    public static int X = 2131297395;

    public static int Y = 2131297565;

    public static int Z = 2131297567;

    public static int a = 2131296280;

    public static int a0 = 2131297568;

    public static int b = 2131296281;

    public static int C = 2131296308;

    public static int b0 = 2131297569;

    public static int c = 2131296282;

    public static int c0 = 2131297735;

    public static int d = 2131296283;

    public static int d0 = 2131297737;

    public static int e = 2131296284;

    public static int e0 = 2131297856;

    public static int f = 2131296285;

    public static int f0 = 2131297944;

    public static int g = 2131296286;

    public static int D = 2131296309;

    public static int g0 = 2131297945;

    public static int h = 2131296287;

    public static int h0 = 2131297946;

    public static int i = 2131296288;

    public static int i0 = 2131297947;

    public static int j = 2131296289;

    public static int j0 = 2131297951;

    public static int k = 2131296290;

    public static int k0 = 2131297954;

    public static int l = 2131296291;

    public static int E = 2131296310;

    public static int l0 = 2131297955;

    public static int m = 2131296292;

    public static int m0 = 2131297956;

    public static int n = 2131296293;

    public static int n0 = 2131297958;

    public static int o = 2131296294;

    public static int o0 = 2131297960;

    public static int p = 2131296295;

    public static int p0 = 2131297991;

    public static int q = 2131296296;

    public static int F = 2131296311;

    public static int q0 = 2131297995;

    public static int r = 2131296297;

    public static int r0 = 2131298667;

    public static int s = 2131296298;

    public static int s0 = 2131298669;

    public static int t = 2131296299;

    public static int t0 = 2131298670;

    public static int u = 2131296300;

    public static int u0 = 2131298676;

    public static int v = 2131296301;

    public static int G = 2131296312;

    public static int w = 2131296302;

    public static int x = 2131296303;

    public static int y = 2131296304;

    public static int z = 2131296305;

    public static int H = 2131296324;

    public static int I = 2131296326;
  }

  /**
   * Seven values with no regular spacing between them.
   */
  public static final class i_2 {
    public static int a = 2131493022;

    public static int b = 2131493523;

    public static int c = 2131493524;

    public static int d = 2131493531;

    public static int e = 2131493532;

    public static int f = 2131493536;

    public static int g = 2131493537;
  }

  /**
   * Fields a to l cover 2131231109 to 2131231121 except 2131231117, which none of them holds.
   */
  public static final class f_2 {
    public static int a = 2131231109;

    public static int j = 2131231119;

    public static int k = 2131231120;

    public static int l = 2131231121;

    public static int b = 2131231110;

    public static int c = 2131231111;

    public static int d = 2131231112;

    public static int e = 2131231113;

    public static int f = 2131231114;

    public static int g = 2131231115;

    public static int h = 2131231116;

    public static int i = 2131231118;
  }

  /**
   * Seven values; a to e sit close together, f and g are consecutive and much higher.
   */
  public static final class k_2 {
    public static int a = 2131952104;

    public static int b = 2131952105;

    public static int c = 2131952107;

    public static int d = 2131952110;

    public static int e = 2131952112;

    public static int f = 2131952464;

    public static int g = 2131952465;
  }

  /**
   * Scalar fields form runs starting at zero, with unassigned ones (A, b, E, h, H, p, U)
   * defaulting to 0. Each run's length equals the length of the array named by the letter before
   * it: b to f give 0 to 4 for the five entries of a, h to n give 0 to 6 for g, p to y give 0 to 9
   * for o, A to C 0 to 2 for z, E and F 0 to 1 for D, H to S 0 to 11 for G, and U and V 0 to 1 for
   * T. So every run value lies within the bounds of its array.
   */
  public static final class l_2 {
    public static int A;

    public static int L = 4;

    public static int M = 5;

    public static int N = 6;

    public static int O = 7;

    public static int P = 8;

    public static int Q = 9;

    public static int R = 10;

    public static int S = 11;

    public static int U;

    public static int V = 1;

    public static int B = 1;

    public static int b;

    public static int c = 1;

    public static int d = 2;

    public static int e = 3;

    public static int f = 4;

    public static int i = 1;

    public static int j = 2;

    public static int k = 3;

    public static int l = 4;

    public static int m = 5;

    public static int C = 2;

    public static int n = 6;

    public static int p;

    public static int q = 1;

    public static int r = 2;

    public static int s = 3;

    public static int t = 4;

    public static int u = 5;

    public static int v = 6;

    public static int w = 7;

    public static int x = 8;

    public static int E;

    public static int y = 9;

    public static int h;

    public static int F = 1;

    public static int H;

    public static int I = 1;

    public static int J = 2;

    public static int K = 3;

    /**
     * Five entries; the fourth equals c_2.a and the first equals T's first entry.
     */
    public static int[] a =
        new int[] {16843173, 16843551, 16844359, 2130968642, 2130969509};

    /**
     * Seven ascending consecutive values; the first six match c_2.c to c_2.h.
     */
    public static int[] g =
        new int[] {
          2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410
        };

    /**
     * Ten ascending entries; the last five are c_2.b, c_2.i, c_2.j, c_2.k and c_2.l.
     */
    public static int[] o =
        new int[] {
          16844082,
          16844083,
          16844095,
          16844143,
          16844144,
          2130969402,
          2130969411,
          2130969412,
          2130969413,
          2130970164
        };

    /**
     * Three entries; D below holds the same values without the middle one.
     */
    public static int[] z = new int[] {16842755, 16842960, 16842961};

    public static int[] D = new int[] {16842755, 16842961};

    /**
     * Twelve entries in ascending order, matching the twelve values 0 to 11 taken by H to S.
     */
    public static int[] G =
        new int[] {
          16843165,
          16843166,
          16843169,
          16843170,
          16843171,
          16843172,
          16843265,
          16843275,
          16844048,
          16844049,
          16844050,
          16844051
        };

    /**
     * Two entries; the first repeats the first entry of a.
     */
    public static int[] T = new int[] {16843173, 16844052};
  }

  public static final class j_2 {
    /**
     * Single value in its own holder class.
     */
    public static int a = 2131887136;
  }
}
