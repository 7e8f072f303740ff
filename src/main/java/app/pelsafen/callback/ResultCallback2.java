package app.pelsafen.callback;

/**
 * Reports one outcome: onSuccess, or onFail with a code and description.
 */
public interface ResultCallback2 {

  int ERR_CODE_2000 = 2000;

  int ERR_CODE_2001 = 2001;

  int ERR_CODE_2002 = 2002;

  int ERR_CODE_2003 = 2003;

  int ERR_CODE_2004 = 2004;

  int ERR_CODE_2005 = 2005;

  /**
   * on success.
   */
  void onSuccess();

  /**
   * on fail.
   * 
   * @param errorCode
   * @param description
   */
  void onFail(int errorCode, String description);
}
