package hk.eu.nurembergpublictransport;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
