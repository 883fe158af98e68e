/*
 * Pairs three int arrays with index constants that name positions within them. Each index must
 * stay in step with the element order of its array, so reordering an array without renumbering its
 * indices makes them select the wrong value.
 */
package res;

public final class StyleableRes {

  /**
   * An array is not a constant expression, so unlike the index fields it is not inlined and cannot
   * be used as a case label.
   */
  public static final int[] BrivitiaToggleButtonView = {
      2130968997, 
      2130969787
  };

  /**
   * Index 0 of BrivitiaToggleButtonView.
   */
  public static final int BrivitiaToggleButtonView_brivitia_theme = 0;

  /**
   * Selects the second element, 2130969787.
   */
  public static final int BrivitiaToggleButtonView_scene = 1;

  public static final int[] ReverbItemView = {
      2130969754, 2130969755, 2130969756, 2130969757
  };

  /**
   * Indexes 0 to 3 select 2130969754 to 2130969757 in order. For example,
   * ReverbItemView_reverbTextSize = 2 picks 2130969756.
   */
  public static final int ReverbItemView_reverbSelectResId = 0;

  public static final int ReverbItemView_reverbTextColor = 1;

  public static final int ReverbItemView_reverbTextSize = 2;

  public static final int ReverbItemView_reverbUseRoundImage = 3;

  public static final int[] RoomReverbView = {
      2130969164, 2130969753, 2130969807
  };

  /**
   * Indexes 0 to 2 select 2130969164, 2130969753 and 2130969807 in order.
   */
  public static final int RoomReverbView_innerLeftMargin = 0;

  public static final int RoomReverbView_reverbMaskId = 1;

  public static final int RoomReverbView_showAiEffectitem = 2;
}
