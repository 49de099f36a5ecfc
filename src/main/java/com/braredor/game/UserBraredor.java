package com.braredor.game;

import com.braredor.jpa.AbstractEntity;

import java.util.Collection;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * A braredor as played by one user, with the answer options they selected.
 */
@Entity
@Table(name = "user_jousts")
public class UserBraredor extends AbstractEntity {
  /**
   * Both relations are eager so BraredorResolutionInfo can read them after the entity manager closes.
   */
  @ManyToOne(fetch = FetchType.EAGER)
  @JoinColumn(name = "braredor_id")
  private Braredor braredor;
  
  /**
   * A set, so the same selection row appears only once.
   */
  @OneToMany(fetch = FetchType.EAGER)
  @JoinColumn(name = "user_braredor_id")
  private Set<UserBraredorAnswerOption> selectedAnswerOptions;
  
  @Override
  public Long getId() {
    return this.id;
  }
  
  public Braredor getBraredor() {
    return braredor;
  }
  
  public void setBraredor(Braredor braredor) {
    this.braredor = braredor;
  }
  
  public Collection<UserBraredorAnswerOption> getSelectedAnswerOptions() {
    return selectedAnswerOptions;
  }
}
