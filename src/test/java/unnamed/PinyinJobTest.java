/*
 * Tests pinyin input through the Rime engine: composing, paging candidates, editing the preedit,
 * committing Chinese, and typing letters while the engine is still preparing. Each test first
 * waits up to 30 s for Rime.state to leave PREPARING, then builds its own harness.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.selvoto.keyboard.preview.R;
import com.selvoto.keyboard.rime.Rime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinyinJobTest {
  /** The first candidate of the page: candidate bar, its scroll, then the strip of preedit and candidates. */
  private static String firstCandidate(KeyboardHarness k) {
    ViewGroup bar = (ViewGroup) k.view.candidateContainer.getChildAt(0);
    ViewGroup strip = (ViewGroup) ((ViewGroup) bar.getChildAt(0)).getChildAt(0);
    // Index 1 is used because child 0 of the strip holds the preedit.
    return ((TextView) strip.getChildAt(1)).getText().toString();
  }

  @Test
  public void pinyinComposesPagesAndCommitsChinese() {
    assertTrue(KeyboardHarness.await(() -> Rime.state != EngineState.PREPARING, 30000));
    KeyboardHarness k = new KeyboardHarness();
    assertTrue(Rime.isReady());
    // "nihao" only composes: the preedit shows as "ni hao", 你好 leads the candidates, and the field
    // stays empty.
    k.tap("中/EN").type("nihao");
    assertNotNull(k.find("ni hao"));
    assertEquals("你好", firstCandidate(k));
    assertEquals("", k.text());
    // next moves to a page that starts with something else, and prev brings 你好 back.
    k.tap("next");
    assertNotEquals("你好", firstCandidate(k));
    k.tap("prev");
    assertEquals("你好", firstCandidate(k));

    // Backspace edits the preedit ("ni ha"), not the field.
    k.tap("backspace");
    assertNotNull(k.find("ni ha"));
    assertEquals("", k.text());
    // Tapping a candidate commits it and empties the candidate container.
    k.type("o").tap("你好");
    assertEquals("你好", k.text());
    assertEquals(0, k.view.candidateContainer.getChildCount());

    // Space commits the first candidate for "zhongwen" and clears the preedit.
    k.type("zhongwen").tap("space");
    assertEquals("你好中文", k.text());
    assertNull(k.find("zhong wen"));
    k.close();
  }

  @Test
  public void lettersTypeWhilePinyinIsPreparing() {
    assertTrue(KeyboardHarness.await(() -> Rime.state != EngineState.PREPARING, 30000));
    KeyboardHarness k = new KeyboardHarness();
    EngineState was = Rime.state;
    // Forces PREPARING and restores the earlier state in finally, so later tests see the real
    // engine state.
    Rime.state = EngineState.PREPARING;
    try {
      k.tap("中/EN");
      // While preparing, the language key shows a status, and letters go straight to the field.
      assertEquals(k.string(R.string.kb_pinyin_preparing), k.status());
      k.type("ni");
      assertEquals("ni", k.text());
    } finally {
      Rime.state = was;
      k.close();
    }
  }
}
