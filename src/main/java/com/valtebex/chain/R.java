package com.valtebex.chain;

/** Application resources identifier definition class. */
public final class R {
  private R() {}

  /** Color resource identifiers. */
  public static final class color {
    public static int ic_launcher_background = 0x7f020004;
    private color() {}
  }

  /** Mipmap resource identifiers. */
  public static final class mipmap {
    public static int ic_launcher = 0x7f080000;
    public static int ic_launcher_foreground = 0x7f080001;
    public static int ic_launcher_round = 0x7f080002;
    private mipmap() {}
  }

  /** Style resource identifiers. */
  public static final class style {
    public static int Theme_AnchorChain = 0x7f0a000a;
    private style() {}
  }
}
