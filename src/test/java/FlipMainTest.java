/*
 * Runs FlipMain on a generated image, feeding its answers through standard input, and checks that
 * each tile of the output is the source tile mirrored left to right, with rows unchanged.
 */
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FlipMainTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void mirrorsEveryTileInPlace() throws Exception
	{
		// Two tiles across and two down, 3 wide (odd, so the middle column stays) and 2 high
		flipAndCheck(6, 4);
	}

	@Test
	public void cutsTheLastTilesAtTheEdges() throws Exception
	{
		// The last column of tiles is 2 wide and the last row 1 high
		flipAndCheck(8, 5);
	}

	private void flipAndCheck(int width, int height) throws Exception
	{
		int xOffset = 3, yOffset = 2;
		BufferedImage source = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		for(int y = 0; y < height; y++)
		{
			for(int x = 0; x < width; x++)
			{
				// Opaque colour derived from the pixel's index, so neighbouring pixels in a row
				// differ.
				source.setRGB(x, y, 0xFF000000 | (y * width + x + 1) * 0x0A0B0C);
			}
		}
		File in = new File(folder.getRoot(), "in");
		File out = new File(folder.getRoot(), "out");
		ImageIO.write(source, "PNG", new File(in.getPath() + ".png"));

		InputStream stdin = System.in;
		// Answers, one per line: output path, input path, tile width, tile height; the paths omit
		// the .png suffix the files carry.
		String answers = out.getPath() + "\n" + in.getPath() + "\n" + xOffset + "\n" + yOffset + "\n";
		System.setIn(new ByteArrayInputStream(answers.getBytes()));
		try
		{
			new FlipMain();
		}
		finally
		{
			// Restored in finally so later tests keep the real stdin even if FlipMain throws.
			System.setIn(stdin);
		}

		BufferedImage result = ImageIO.read(new File(out.getPath() + ".png"));
		assertEquals(width, result.getWidth());
		assertEquals(height, result.getHeight());
		for(int y = 0; y < height; y++)
		{
			for(int x = 0; x < width; x++)
			{
				int tileX = x - x % xOffset;
				// The tile is cut at the image edge: width 8, offset 3 and x 7 give tileX 6, tile
				// width 2, mirrored 6.
				int mirrored = tileX + Math.min(xOffset, width - tileX) - 1 - (x - tileX);
				assertEquals("pixel " + x + "," + y, source.getRGB(mirrored, y), result.getRGB(x, y));
			}
		}
	}
}
