/*
 * One prize tier with its rank bounds and a percentage of the prize pool.
 */
package com.braredor.game.contest.prize;

import lombok.Data;

import java.math.BigDecimal;
import java.math.RoundingMode;

@Data
public class PointPrize {
    private Long minRank;
    private Long maxRank;
    private BigDecimal prizePercent;

    public Long calculatePrizePoints(Long prizePool) {
        BigDecimal prizePoints = new BigDecimal(prizePool.longValue());
        // Divides to scale 4, rounding down, then longValue drops the fraction. For example, a
        // pool of 1000 at 12.5 percent gives 12500 / 100 = 125.0000, which becomes 125.
        return prizePoints.multiply(prizePercent).divide(new BigDecimal(100), 4, RoundingMode.DOWN).longValue();
    }
}
