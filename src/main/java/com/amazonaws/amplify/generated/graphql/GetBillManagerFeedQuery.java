/*
 * Models one GraphQL query without arguments for the Apollo runtime: its text, a fixed name and
 * id, and a tree of immutable response classes mirroring the selection set. Parsing runs top-down:
 * responseFieldMapper returns Data.Mapper, and each Mapper reads its fields in $responseFields
 * order, passing nested objects and list items to the child class's Mapper. Serialising goes the
 * same way through marshaller(), which writes each field back under the same ResponseField. Every
 * response class caches toString and hashCode in volatile fields and compares field by field,
 * treating two nulls as equal.
 */
package com.amazonaws.amplify.generated.graphql;

import com.amazonaws.amplify.generated.graphql.type.BillSourceType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Data serves as both the parsed and the exposed result type, and the variables type is the plain
 * Operation.Variables, since nothing is passed in.
 */
public final class GetBillManagerFeedQuery implements Query<GetBillManagerFeedQuery.Data, GetBillManagerFeedQuery.Data, Operation.Variables> {
  /**
   * The nested classes follow this selection set exactly: each selected object or list of objects
   * has a class, each scalar a field, in the order written here, which is also the order of every
   * $responseFields array.
   */
  public static final String OPERATION_DEFINITION = "query GetBillManagerFeed {\n"
      + "  getBillManagerFeed {\n"
      + "    groups {\n"
      + "      type\n"
      + "      cards {\n"
      + "        id\n"
      + "        display\n"
      + "        billSourceType\n"
      + "        question {\n"
      + "          id\n"
      + "          description\n"
      + "          type\n"
      + "          questionHint\n"
      + "          value\n"
      + "          subtitle\n"
      + "          format\n"
      + "          selections\n"
      + "          prompt {\n"
      + "            title\n"
      + "            description\n"
      + "            type\n"
      + "          }\n"
      + "        }\n"
      + "        frequency {\n"
      + "          value\n"
      + "        }\n"
      + "        lastPaid {\n"
      + "          value\n"
      + "        }\n"
      + "        amount {\n"
      + "          value\n"
      + "        }\n"
      + "        supplier {\n"
      + "          value\n"
      + "        }\n"
      + "        yearlyCost {\n"
      + "          value\n"
      + "        }\n"
      + "        alert {\n"
      + "          category\n"
      + "          mainTitle\n"
      + "          subTitle\n"
      + "          links {\n"
      + "            title\n"
      + "            actionURL\n"
      + "          }\n"
      + "        }\n"
      + "        dealsAlert {\n"
      + "          priority\n"
      + "          isOverThreshold\n"
      + "          cheapestByProviderURL\n"
      + "          cheapestByCurrentPlanURL\n"
      + "          deals {\n"
      + "            header\n"
      + "            headerSubject\n"
      + "            provider\n"
      + "            offer\n"
      + "            value\n"
      + "            url\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    pendingGroups {\n"
      + "      type\n"
      + "      links {\n"
      + "        title\n"
      + "        description\n"
      + "        publishDate\n"
      + "        actionURL\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * A single shared name object; name() returns the operation name that follows the query keyword
   * in OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBillManagerFeed";
    }
  };

  /**
   * The same string as OPERATION_DEFINITION; queryDocument() returns it unchanged.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Always Operation.EMPTY_VARIABLES, since the query takes no arguments; every instance shares
   * that object.
   */
  private final Operation.Variables variables;

  public GetBillManagerFeedQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public @Nonnull String operationId() {
    // A fixed identifier, returned unchanged for every instance; it cannot vary with input because
    // the variables are always empty.
    return "b3a60d02176424e1a06edc48edb421a138d0900c5f8892b0a25a3491ea556ee9";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetBillManagerFeedQuery.Data wrapData(GetBillManagerFeedQuery.Data data) {
    // Raw and wrapped data are the same type, so the parsed Data is handed back as is.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetBillManagerFeedQuery.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call; each mapper builds its own child mappers in its
    // field initialisers.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public @Nonnull OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Has nothing to set. Its constructor is package-private, so outside code gets one only through
   * builder().
   */
  public static final class Builder {
    Builder() {
    }

    public GetBillManagerFeedQuery build() {
      // Each build() returns a fresh query; every query built this way carries the same empty
      // variables.
      return new GetBillManagerFeedQuery();
    }
  }

  /**
   * Root of the response: one optional getBillManagerFeed object, null when the response holds
   * null for it.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getBillManagerFeed", "getBillManagerFeed", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetBillManagerFeed getBillManagerFeed;

    /**
     * Cached toString result; volatile so a string built on one thread is seen whole by others.
     * Two threads may both build it, but they produce equal strings, since every field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Both are volatile, so a thread that reads true
     * also sees the stored hash rather than the default 0.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetBillManagerFeed getBillManagerFeed) {
      this.getBillManagerFeed = getBillManagerFeed;
    }

    public @Nullable GetBillManagerFeed getBillManagerFeed() {
      return this.getBillManagerFeed;
    }

    /**
     * Each call returns a new marshaller. A null child is still written, as a null object under
     * the field, not skipped.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getBillManagerFeed != null ? getBillManagerFeed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first use; nested objects contribute their own cached toString, so the whole
      // tree prints as nested braces.
      if ($toString == null) {
        $toString = "Data{"
          + "getBillManagerFeed=" + getBillManagerFeed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: equal when both are null, or when the nested objects are equal.
        return ((this.getBillManagerFeed == null) ? (that.getBillManagerFeed == null) : this.getBillManagerFeed.equals(that.getBillManagerFeed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seed 1, multiply by 1000003, then XOR in the field's hash. A null field contributes 0,
        // so Data(null) hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getBillManagerFeed == null) ? 0 : getBillManagerFeed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper per Mapper instance, reused for every response this instance maps.
       */
      final GetBillManagerFeed.Mapper getBillManagerFeedFieldMapper = new GetBillManagerFeed.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the nested object through an ObjectReader adapter that delegates to the child
        // mapper, then wraps the result, null or not, in a new Data.
        final GetBillManagerFeed getBillManagerFeed = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetBillManagerFeed>() {
          @Override
          public GetBillManagerFeed read(ResponseReader reader) {
            return getBillManagerFeedFieldMapper.map(reader);
          }
        });
        return new Data(getBillManagerFeed);
      }
    }
  }

  /**
   * Two optional lists: groups of cards, and pendingGroups of link lists. Either may be null as a
   * whole.
   */
  public static class GetBillManagerFeed {
    static final ResponseField[] $responseFields = {
      ResponseField.forList("groups", "groups", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("pendingGroups", "pendingGroups", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable List<Group> groups;

    final @Nullable List<PendingGroup> pendingGroups;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both lists are stored as passed; the constructor makes no copy and does no null check.
     */
    public GetBillManagerFeed(@Nullable List<Group> groups, @Nullable List<PendingGroup> pendingGroups) {
      this.groups = groups;
      this.pendingGroups = pendingGroups;
    }

    public @Nullable List<Group> groups() {
      return this.groups;
    }

    public @Nullable List<PendingGroup> pendingGroups() {
      return this.pendingGroups;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // writeList calls this ListWriter for each element; the element arrives as Object, is
          // cast to Group and is written through its own marshaller.
          writer.writeList($responseFields[0], groups, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Group) value).marshaller());
            }
          });
          // Same pattern for pendingGroups, with elements cast to PendingGroup; the order of the
          // two writeList calls follows the field indices 0 and 1.
          writer.writeList($responseFields[1], pendingGroups, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((PendingGroup) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetBillManagerFeed{"
          + "groups=" + groups
          + ", pendingGroups=" + pendingGroups
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBillManagerFeed) {
        GetBillManagerFeed that = (GetBillManagerFeed) o;
        // Equal only when both lists match under the null-safe rule; List.equals then compares
        // element by element, in order.
        return ((this.groups == null) ? (that.groups == null) : this.groups.equals(that.groups))
         && ((this.pendingGroups == null) ? (that.pendingGroups == null) : this.pendingGroups.equals(that.pendingGroups));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With both lists null the hash is 1 × 1000003 = 1000003, XOR 0, then × 1000003, which
        // overflows int to -721379959, then XOR 0; the result is -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (groups == null) ? 0 : groups.hashCode();
        h *= 1000003;
        h ^= (pendingGroups == null) ? 0 : pendingGroups.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBillManagerFeed> {
      /**
       * Child mappers for both list element types, built once with this mapper.
       */
      final Group.Mapper groupFieldMapper = new Group.Mapper();

      final PendingGroup.Mapper pendingGroupFieldMapper = new PendingGroup.Mapper();

      @Override
      public GetBillManagerFeed map(ResponseReader reader) {
        // readList gives each element to this ListReader, which reads it as an object through the
        // Group mapper.
        final List<Group> groups = reader.readList($responseFields[0], new ResponseReader.ListReader<Group>() {
          @Override
          public Group read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Group>() {
              @Override
              public Group read(ResponseReader reader) {
                return groupFieldMapper.map(reader);
              }
            });
          }
        });
        final List<PendingGroup> pendingGroups = reader.readList($responseFields[1], new ResponseReader.ListReader<PendingGroup>() {
          @Override
          public PendingGroup read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PendingGroup>() {
              @Override
              public PendingGroup read(ResponseReader reader) {
                return pendingGroupFieldMapper.map(reader);
              }
            });
          }
        });
        // Either list may come back null from the reader; the constructor accepts that.
        return new GetBillManagerFeed(groups, pendingGroups);
      }
    }
  }

  /**
   * One group of the feed: a required type string and a required list of cards.
   */
  public static class Group {
    /**
     * Both fields are non-optional (fourth argument false), matching the checkNotNull guards in
     * the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("cards", "cards", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String type;

    final @Nonnull List<Card> cards;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Group(@Nonnull String type, @Nonnull List<Card> cards) {
      // A null type or cards fails here in Utils.checkNotNull with the message shown, so a Group
      // never holds nulls.
      this.type = Utils.checkNotNull(type, "type == null");
      this.cards = Utils.checkNotNull(cards, "cards == null");
    }

    public @Nonnull String type() {
      return this.type;
    }

    public @Nonnull List<Card> cards() {
      return this.cards;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes type at index 0, then the cards list at index 1, each card through its own
          // marshaller.
          writer.writeString($responseFields[0], type);
          writer.writeList($responseFields[1], cards, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Card) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Group{"
          + "type=" + type
          + ", cards=" + cards
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Group) {
        Group that = (Group) o;
        // No null checks are needed, because the constructor rejects nulls.
        return this.type.equals(that.type)
         && this.cards.equals(that.cards);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two XOR rounds in field order: type first, then the cards list's hash, which itself
        // depends on every card.
        h ^= type.hashCode();
        h *= 1000003;
        h ^= cards.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Group> {
      final Card.Mapper cardFieldMapper = new Card.Mapper();

      @Override
      public Group map(ResponseReader reader) {
        // Field 0 is read as a plain string; a null here reaches the constructor and fails there.
        final String type = reader.readString($responseFields[0]);
        final List<Card> cards = reader.readList($responseFields[1], new ResponseReader.ListReader<Card>() {
          @Override
          public Card read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Card>() {
              @Override
              public Card read(ResponseReader reader) {
                return cardFieldMapper.map(reader);
              }
            });
          }
        });
        // A null from the reader for either field is caught by the Group constructor.
        return new Group(type, cards);
      }
    }
  }

  /**
   * One card: a required id and display flag, an optional bill source enum and eight optional
   * nested objects, declared in query order.
   */
  public static class Card {
    /**
     * The index order here binds marshal and map, which address fields as $responseFields[0]
     * through [10]. Inserting a field means renumbering both, along with equals, hashCode and the
     * constructor order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("display", "display", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("billSourceType", "billSourceType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("question", "question", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("frequency", "frequency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("lastPaid", "lastPaid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("supplier", "supplier", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("yearlyCost", "yearlyCost", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("alert", "alert", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("dealsAlert", "dealsAlert", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String id;

    /**
     * A primitive boolean, so display has no null state and is compared with ==.
     */
    final boolean display;

    final @Nullable BillSourceType billSourceType;

    final @Nullable Question question;

    final @Nullable Frequency frequency;

    final @Nullable LastPaid lastPaid;

    final @Nullable Amount amount;

    final @Nullable Supplier supplier;

    final @Nullable YearlyCost yearlyCost;

    final @Nullable Alert alert;

    final @Nullable DealsAlert dealsAlert;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only id is null-checked; every nested object and the enum may be null.
     */
    public Card(@Nonnull String id, boolean display, @Nullable BillSourceType billSourceType, @Nullable Question question, @Nullable Frequency frequency, @Nullable LastPaid lastPaid, @Nullable Amount amount, @Nullable Supplier supplier, @Nullable YearlyCost yearlyCost, @Nullable Alert alert, @Nullable DealsAlert dealsAlert) {
      this.id = Utils.checkNotNull(id, "id == null");
      this.display = display;
      this.billSourceType = billSourceType;
      this.question = question;
      this.frequency = frequency;
      this.lastPaid = lastPaid;
      this.amount = amount;
      this.supplier = supplier;
      this.yearlyCost = yearlyCost;
      this.alert = alert;
      this.dealsAlert = dealsAlert;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public boolean display() {
      return this.display;
    }

    public @Nullable BillSourceType billSourceType() {
      return this.billSourceType;
    }

    public @Nullable Question question() {
      return this.question;
    }

    public @Nullable Frequency frequency() {
      return this.frequency;
    }

    public @Nullable LastPaid lastPaid() {
      return this.lastPaid;
    }

    public @Nullable Amount amount() {
      return this.amount;
    }

    public @Nullable Supplier supplier() {
      return this.supplier;
    }

    public @Nullable YearlyCost yearlyCost() {
      return this.yearlyCost;
    }

    public @Nullable Alert alert() {
      return this.alert;
    }

    public @Nullable DealsAlert dealsAlert() {
      return this.dealsAlert;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], id);
          writer.writeBoolean($responseFields[1], display);
          // The enum is written as its constant name, the string form the mapper turns back with
          // valueOf.
          writer.writeString($responseFields[2], billSourceType != null ? billSourceType.name() : null);
          // Each nested object is written through its own marshaller, or as null when absent, in
          // index order 3 to 10.
          writer.writeObject($responseFields[3], question != null ? question.marshaller() : null);
          writer.writeObject($responseFields[4], frequency != null ? frequency.marshaller() : null);
          writer.writeObject($responseFields[5], lastPaid != null ? lastPaid.marshaller() : null);
          writer.writeObject($responseFields[6], amount != null ? amount.marshaller() : null);
          writer.writeObject($responseFields[7], supplier != null ? supplier.marshaller() : null);
          writer.writeObject($responseFields[8], yearlyCost != null ? yearlyCost.marshaller() : null);
          writer.writeObject($responseFields[9], alert != null ? alert.marshaller() : null);
          writer.writeObject($responseFields[10], dealsAlert != null ? dealsAlert.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Card{"
          + "id=" + id
          + ", display=" + display
          + ", billSourceType=" + billSourceType
          + ", question=" + question
          + ", frequency=" + frequency
          + ", lastPaid=" + lastPaid
          + ", amount=" + amount
          + ", supplier=" + supplier
          + ", yearlyCost=" + yearlyCost
          + ", alert=" + alert
          + ", dealsAlert=" + dealsAlert
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Card) {
        Card that = (Card) o;
        // The required id and flag are compared directly; each nullable field uses the null-safe
        // form.
        return this.id.equals(that.id)
         && this.display == that.display
         && ((this.billSourceType == null) ? (that.billSourceType == null) : this.billSourceType.equals(that.billSourceType))
         && ((this.question == null) ? (that.question == null) : this.question.equals(that.question))
         && ((this.frequency == null) ? (that.frequency == null) : this.frequency.equals(that.frequency))
         && ((this.lastPaid == null) ? (that.lastPaid == null) : this.lastPaid.equals(that.lastPaid))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.supplier == null) ? (that.supplier == null) : this.supplier.equals(that.supplier))
         && ((this.yearlyCost == null) ? (that.yearlyCost == null) : this.yearlyCost.equals(that.yearlyCost))
         && ((this.alert == null) ? (that.alert == null) : this.alert.equals(that.alert))
         && ((this.dealsAlert == null) ? (that.dealsAlert == null) : this.dealsAlert.equals(that.dealsAlert));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // Boolean.valueOf(display).hashCode() is 1231 for true and 1237 for false, so the flag
        // always affects the hash.
        h ^= Boolean.valueOf(display).hashCode();
        h *= 1000003;
        h ^= (billSourceType == null) ? 0 : billSourceType.hashCode();
        h *= 1000003;
        h ^= (question == null) ? 0 : question.hashCode();
        h *= 1000003;
        h ^= (frequency == null) ? 0 : frequency.hashCode();
        h *= 1000003;
        h ^= (lastPaid == null) ? 0 : lastPaid.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (supplier == null) ? 0 : supplier.hashCode();
        h *= 1000003;
        h ^= (yearlyCost == null) ? 0 : yearlyCost.hashCode();
        h *= 1000003;
        h ^= (alert == null) ? 0 : alert.hashCode();
        h *= 1000003;
        h ^= (dealsAlert == null) ? 0 : dealsAlert.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Card> {
      /**
       * Eight child mappers, one per nested object field. frequency, lastPaid, amount, supplier
       * and yearlyCost share a shape but have separate classes, so each gets its own mapper.
       */
      final Question.Mapper questionFieldMapper = new Question.Mapper();

      final Frequency.Mapper frequencyFieldMapper = new Frequency.Mapper();

      final LastPaid.Mapper lastPaidFieldMapper = new LastPaid.Mapper();

      final Amount.Mapper amountFieldMapper = new Amount.Mapper();

      final Supplier.Mapper supplierFieldMapper = new Supplier.Mapper();

      final YearlyCost.Mapper yearlyCostFieldMapper = new YearlyCost.Mapper();

      final Alert.Mapper alertFieldMapper = new Alert.Mapper();

      final DealsAlert.Mapper dealsAlertFieldMapper = new DealsAlert.Mapper();

      @Override
      public Card map(ResponseReader reader) {
        final String id = reader.readString($responseFields[0]);
        final boolean display = reader.readBoolean($responseFields[1]);
        // The enum arrives as a string and is converted separately below.
        final String billSourceTypeStr = reader.readString($responseFields[2]);
        final BillSourceType billSourceType;
        // A null string leaves billSourceType null; any other string is converted with
        // BillSourceType.valueOf, so it must be one of that type's constant names.
        if (billSourceTypeStr != null) {
          billSourceType = BillSourceType.valueOf(billSourceTypeStr);
        } else {
          billSourceType = null;
        }
        final Question question = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Question>() {
          @Override
          public Question read(ResponseReader reader) {
            return questionFieldMapper.map(reader);
          }
        });
        final Frequency frequency = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Frequency>() {
          @Override
          public Frequency read(ResponseReader reader) {
            return frequencyFieldMapper.map(reader);
          }
        });
        final LastPaid lastPaid = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<LastPaid>() {
          @Override
          public LastPaid read(ResponseReader reader) {
            return lastPaidFieldMapper.map(reader);
          }
        });
        final Amount amount = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Amount>() {
          @Override
          public Amount read(ResponseReader reader) {
            return amountFieldMapper.map(reader);
          }
        });
        final Supplier supplier = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Supplier>() {
          @Override
          public Supplier read(ResponseReader reader) {
            return supplierFieldMapper.map(reader);
          }
        });
        final YearlyCost yearlyCost = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<YearlyCost>() {
          @Override
          public YearlyCost read(ResponseReader reader) {
            return yearlyCostFieldMapper.map(reader);
          }
        });
        final Alert alert = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Alert>() {
          @Override
          public Alert read(ResponseReader reader) {
            return alertFieldMapper.map(reader);
          }
        });
        final DealsAlert dealsAlert = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<DealsAlert>() {
          @Override
          public DealsAlert read(ResponseReader reader) {
            return dealsAlertFieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's order, which is the field order of the query.
        return new Card(id, display, billSourceType, question, frequency, lastPaid, amount, supplier, yearlyCost, alert, dealsAlert);
      }
    }
  }

  /**
   * The question on a card: required id, type and value strings, four optional detail strings, an
   * optional list of strings and an optional Prompt.
   */
  public static class Question {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("questionHint", "questionHint", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("format", "format", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("selections", "selections", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("prompt", "prompt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String id;

    final @Nullable String description;

    final @Nonnull String type;

    final @Nullable String questionHint;

    final @Nonnull String value;

    final @Nullable String subtitle;

    final @Nullable String format;

    /**
     * A list of plain strings, not objects; null when the response holds null for it.
     */
    final @Nullable List<String> selections;

    final @Nullable Prompt prompt;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * id, type and value are null-checked; the other six may be null.
     */
    public Question(@Nonnull String id, @Nullable String description, @Nonnull String type, @Nullable String questionHint, @Nonnull String value, @Nullable String subtitle, @Nullable String format, @Nullable List<String> selections, @Nullable Prompt prompt) {
      this.id = Utils.checkNotNull(id, "id == null");
      this.description = description;
      this.type = Utils.checkNotNull(type, "type == null");
      this.questionHint = questionHint;
      this.value = Utils.checkNotNull(value, "value == null");
      this.subtitle = subtitle;
      this.format = format;
      this.selections = selections;
      this.prompt = prompt;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nonnull String type() {
      return this.type;
    }

    public @Nullable String questionHint() {
      return this.questionHint;
    }

    public @Nonnull String value() {
      return this.value;
    }

    public @Nullable String subtitle() {
      return this.subtitle;
    }

    public @Nullable String format() {
      return this.format;
    }

    public @Nullable List<String> selections() {
      return this.selections;
    }

    public @Nullable Prompt prompt() {
      return this.prompt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], id);
          writer.writeString($responseFields[1], description);
          writer.writeString($responseFields[2], type);
          writer.writeString($responseFields[3], questionHint);
          writer.writeString($responseFields[4], value);
          writer.writeString($responseFields[5], subtitle);
          writer.writeString($responseFields[6], format);
          // A scalar list: each element is written directly as a string, with no nested
          // marshaller.
          writer.writeList($responseFields[7], selections, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
          writer.writeObject($responseFields[8], prompt != null ? prompt.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Question{"
          + "id=" + id
          + ", description=" + description
          + ", type=" + type
          + ", questionHint=" + questionHint
          + ", value=" + value
          + ", subtitle=" + subtitle
          + ", format=" + format
          + ", selections=" + selections
          + ", prompt=" + prompt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Question) {
        Question that = (Question) o;
        // Required strings are compared with equals directly; the optional ones use the null-safe
        // form.
        return this.id.equals(that.id)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.type.equals(that.type)
         && ((this.questionHint == null) ? (that.questionHint == null) : this.questionHint.equals(that.questionHint))
         && this.value.equals(that.value)
         && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
         && ((this.format == null) ? (that.format == null) : this.format.equals(that.format))
         && ((this.selections == null) ? (that.selections == null) : this.selections.equals(that.selections))
         && ((this.prompt == null) ? (that.prompt == null) : this.prompt.equals(that.prompt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Nine multiply-then-XOR rounds in field order; reordering the fields would change every
        // hash value.
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (questionHint == null) ? 0 : questionHint.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (format == null) ? 0 : format.hashCode();
        h *= 1000003;
        h ^= (selections == null) ? 0 : selections.hashCode();
        h *= 1000003;
        h ^= (prompt == null) ? 0 : prompt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Question> {
      final Prompt.Mapper promptFieldMapper = new Prompt.Mapper();

      @Override
      public Question map(ResponseReader reader) {
        final String id = reader.readString($responseFields[0]);
        final String description = reader.readString($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final String questionHint = reader.readString($responseFields[3]);
        final String value = reader.readString($responseFields[4]);
        final String subtitle = reader.readString($responseFields[5]);
        final String format = reader.readString($responseFields[6]);
        // Reads each list element as a plain string, unlike the object lists elsewhere in this
        // query.
        final List<String> selections = reader.readList($responseFields[7], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final Prompt prompt = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Prompt>() {
          @Override
          public Prompt read(ResponseReader reader) {
            return promptFieldMapper.map(reader);
          }
        });
        // The constructor's null checks on id, type and value apply to the mapped values too.
        return new Question(id, description, type, questionHint, value, subtitle, format, selections, prompt);
      }
    }
  }

  /**
   * A leaf object under Question: required title and type with an optional description. Its Mapper
   * has no children.
   */
  public static class Prompt {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String title;

    final @Nullable String description;

    final @Nonnull String type;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Prompt(@Nonnull String title, @Nullable String description, @Nonnull String type) {
      // title and type fail fast on null; description is stored as given.
      this.title = Utils.checkNotNull(title, "title == null");
      this.description = description;
      this.type = Utils.checkNotNull(type, "type == null");
    }

    public @Nonnull String title() {
      return this.title;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nonnull String type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], title);
          writer.writeString($responseFields[1], description);
          writer.writeString($responseFields[2], type);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Prompt{"
          + "title=" + title
          + ", description=" + description
          + ", type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Prompt) {
        Prompt that = (Prompt) o;
        // title and type never hold null, so only description needs the null-safe form.
        return this.title.equals(that.title)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Three rounds; a null description contributes 0 in the middle round.
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Prompt> {
      @Override
      public Prompt map(ResponseReader reader) {
        // Reads title, description and type in index order 0 to 2, the same order marshal writes
        // them.
        final String title = reader.readString($responseFields[0]);
        final String description = reader.readString($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        return new Prompt(title, description, type);
      }
    }
  }

  /**
   * A leaf wrapper around one optional value string; LastPaid, Amount, Supplier and YearlyCost
   * have the same shape.
   */
  public static class Frequency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No check on value; Frequency(null) is a valid instance.
     */
    public Frequency(@Nullable String value) {
      this.value = value;
    }

    public @Nullable String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Frequency{"
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Frequency) {
        Frequency that = (Frequency) o;
        // Two Frequency objects with null values are equal; a null and a non-null value are not.
        return ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Frequency(null) hashes to 1000003; otherwise the result is 1000003 XOR value.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Frequency> {
      @Override
      public Frequency map(ResponseReader reader) {
        // A null from the reader becomes a Frequency whose value is null.
        final String value = reader.readString($responseFields[0]);
        return new Frequency(value);
      }
    }
  }

  /**
   * A separate wrapper of the same shape as Frequency, nested under the card's lastPaid field.
   */
  public static class LastPaid {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public LastPaid(@Nullable String value) {
      this.value = value;
    }

    public @Nullable String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LastPaid{"
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof test means a LastPaid never equals a Frequency or Amount holding the same
      // string.
      if (o instanceof LastPaid) {
        LastPaid that = (LastPaid) o;
        // A missing value on both sides counts as equal.
        return ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The same formula as the other single-string wrappers, so hash codes can collide across
        // types even though equals keeps them apart.
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LastPaid> {
      @Override
      public LastPaid map(ResponseReader reader) {
        final String value = reader.readString($responseFields[0]);
        return new LastPaid(value);
      }
    }
  }

  /**
   * Single-string wrapper for the card's amount.
   */
  public static class Amount {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Kept as the string from the response; no number parsing happens here.
     */
    final @Nullable String value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Amount(@Nullable String value) {
      this.value = value;
    }

    public @Nullable String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Concatenation prints a null value as "null", giving Amount{value=null}.
        $toString = "Amount{"
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Amount) {
        Amount that = (Amount) o;
        return ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Amount> {
      @Override
      public Amount map(ResponseReader reader) {
        // The value is read under the response name value, relative to the amount object the
        // parent mapper is positioned on.
        final String value = reader.readString($responseFields[0]);
        return new Amount(value);
      }
    }
  }

  /**
   * Single-string wrapper for the card's supplier.
   */
  public static class Supplier {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Supplier(@Nullable String value) {
      this.value = value;
    }

    public @Nullable String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The one field is written back under the same ResponseField it was read from, index 0.
          writer.writeString($responseFields[0], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Supplier{"
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Supplier) {
        Supplier that = (Supplier) o;
        // The same null-safe string comparison as the other wrappers, restricted to Supplier
        // instances.
        return ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Supplier> {
      @Override
      public Supplier map(ResponseReader reader) {
        // Builds a Supplier even when the value is null, so the parent sees a non-null object with
        // an empty value.
        final String value = reader.readString($responseFields[0]);
        return new Supplier(value);
      }
    }
  }

  /**
   * Single-string wrapper for the card's yearlyCost.
   */
  public static class YearlyCost {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Accepts null; the string is not parsed or checked here.
     */
    public YearlyCost(@Nullable String value) {
      this.value = value;
    }

    public @Nullable String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once: a null value prints as YearlyCost{value=null}, otherwise its text appears
        // between the braces.
        $toString = "YearlyCost{"
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof YearlyCost) {
        YearlyCost that = (YearlyCost) o;
        return ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null value contributes 0, so YearlyCost(null) hashes to 1000003, like every other
        // single-string wrapper.
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<YearlyCost> {
      @Override
      public YearlyCost map(ResponseReader reader) {
        final String value = reader.readString($responseFields[0]);
        return new YearlyCost(value);
      }
    }
  }

  /**
   * An alert on a card. All four fields are required: category, main title, subtitle and a
   * non-null list of Link objects.
   */
  public static class Alert {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("category", "category", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mainTitle", "mainTitle", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subTitle", "subTitle", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("links", "links", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String category;

    final @Nonnull String mainTitle;

    final @Nonnull String subTitle;

    /**
     * The list itself must be non-null; each element is built by Link.Mapper.
     */
    final @Nonnull List<Link> links;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Alert(@Nonnull String category, @Nonnull String mainTitle, @Nonnull String subTitle, @Nonnull List<Link> links) {
      // Four null checks, so an Alert always has every field.
      this.category = Utils.checkNotNull(category, "category == null");
      this.mainTitle = Utils.checkNotNull(mainTitle, "mainTitle == null");
      this.subTitle = Utils.checkNotNull(subTitle, "subTitle == null");
      this.links = Utils.checkNotNull(links, "links == null");
    }

    public @Nonnull String category() {
      return this.category;
    }

    public @Nonnull String mainTitle() {
      return this.mainTitle;
    }

    public @Nonnull String subTitle() {
      return this.subTitle;
    }

    public @Nonnull List<Link> links() {
      return this.links;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], category);
          writer.writeString($responseFields[1], mainTitle);
          writer.writeString($responseFields[2], subTitle);
          // Each element is cast to Link and written through its marshaller, after the three
          // strings at indices 0 to 2.
          writer.writeList($responseFields[3], links, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Link) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Alert{"
          + "category=" + category
          + ", mainTitle=" + mainTitle
          + ", subTitle=" + subTitle
          + ", links=" + links
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Alert) {
        Alert that = (Alert) o;
        // All fields are non-null, so plain equals calls suffice; the links compare in order.
        return this.category.equals(that.category)
         && this.mainTitle.equals(that.mainTitle)
         && this.subTitle.equals(that.subTitle)
         && this.links.equals(that.links);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        h ^= mainTitle.hashCode();
        h *= 1000003;
        h ^= subTitle.hashCode();
        h *= 1000003;
        h ^= links.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Alert> {
      /**
       * One Link mapper shared by every link in every alert this mapper reads.
       */
      final Link.Mapper linkFieldMapper = new Link.Mapper();

      @Override
      public Alert map(ResponseReader reader) {
        final String category = reader.readString($responseFields[0]);
        final String mainTitle = reader.readString($responseFields[1]);
        final String subTitle = reader.readString($responseFields[2]);
        final List<Link> links = reader.readList($responseFields[3], new ResponseReader.ListReader<Link>() {
          @Override
          public Link read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Link>() {
              @Override
              public Link read(ResponseReader reader) {
                return linkFieldMapper.map(reader);
              }
            });
          }
        });
        // A null string or list read from the response is rejected by the constructor.
        return new Alert(category, mainTitle, subTitle, links);
      }
    }
  }

  /**
   * A link inside an Alert, carrying only title and actionURL. PendingGroup uses the separate
   * Link1 because its selection also asks for description and publishDate.
   */
  public static class Link {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("actionURL", "actionURL", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String title;

    final @Nonnull String actionURL;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Link(@Nonnull String title, @Nonnull String actionURL) {
      // Both strings are required and checked on construction.
      this.title = Utils.checkNotNull(title, "title == null");
      this.actionURL = Utils.checkNotNull(actionURL, "actionURL == null");
    }

    public @Nonnull String title() {
      return this.title;
    }

    public @Nonnull String actionURL() {
      return this.actionURL;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], title);
          writer.writeString($responseFields[1], actionURL);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Link{"
          + "title=" + title
          + ", actionURL=" + actionURL
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Link) {
        Link that = (Link) o;
        // Compared on both strings; an equal Link1 is never equal to a Link, being a different
        // class.
        return this.title.equals(that.title)
         && this.actionURL.equals(that.actionURL);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two XOR rounds: title first, then actionURL.
        h ^= title.hashCode();
        h *= 1000003;
        h ^= actionURL.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Link> {
      @Override
      public Link map(ResponseReader reader) {
        // Reads index 0 then index 1, matching the order marshal writes them.
        final String title = reader.readString($responseFields[0]);
        final String actionURL = reader.readString($responseFields[1]);
        return new Link(title, actionURL);
      }
    }
  }

  /**
   * Required priority string, an optional three-state isOverThreshold, two optional URL strings
   * and an optional list of Deal objects.
   */
  public static class DealsAlert {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("priority", "priority", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isOverThreshold", "isOverThreshold", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cheapestByProviderURL", "cheapestByProviderURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cheapestByCurrentPlanURL", "cheapestByCurrentPlanURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("deals", "deals", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String priority;

    /**
     * A boxed Boolean, so null stays distinct from false, unlike Card.display.
     */
    final @Nullable Boolean isOverThreshold;

    final @Nullable String cheapestByProviderURL;

    final @Nullable String cheapestByCurrentPlanURL;

    final @Nullable List<Deal> deals;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DealsAlert(@Nonnull String priority, @Nullable Boolean isOverThreshold, @Nullable String cheapestByProviderURL, @Nullable String cheapestByCurrentPlanURL, @Nullable List<Deal> deals) {
      // Only priority is null-checked; the other four fields may be null.
      this.priority = Utils.checkNotNull(priority, "priority == null");
      this.isOverThreshold = isOverThreshold;
      this.cheapestByProviderURL = cheapestByProviderURL;
      this.cheapestByCurrentPlanURL = cheapestByCurrentPlanURL;
      this.deals = deals;
    }

    public @Nonnull String priority() {
      return this.priority;
    }

    public @Nullable Boolean isOverThreshold() {
      return this.isOverThreshold;
    }

    public @Nullable String cheapestByProviderURL() {
      return this.cheapestByProviderURL;
    }

    public @Nullable String cheapestByCurrentPlanURL() {
      return this.cheapestByCurrentPlanURL;
    }

    public @Nullable List<Deal> deals() {
      return this.deals;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], priority);
          writer.writeBoolean($responseFields[1], isOverThreshold);
          writer.writeString($responseFields[2], cheapestByProviderURL);
          writer.writeString($responseFields[3], cheapestByCurrentPlanURL);
          // A null deals list is passed straight to writeList; elements, when present, are cast to
          // Deal.
          writer.writeList($responseFields[4], deals, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Deal) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DealsAlert{"
          + "priority=" + priority
          + ", isOverThreshold=" + isOverThreshold
          + ", cheapestByProviderURL=" + cheapestByProviderURL
          + ", cheapestByCurrentPlanURL=" + cheapestByCurrentPlanURL
          + ", deals=" + deals
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DealsAlert) {
        DealsAlert that = (DealsAlert) o;
        // priority is compared directly; the rest use the null-safe form, so a null
        // isOverThreshold equals only another null.
        return this.priority.equals(that.priority)
         && ((this.isOverThreshold == null) ? (that.isOverThreshold == null) : this.isOverThreshold.equals(that.isOverThreshold))
         && ((this.cheapestByProviderURL == null) ? (that.cheapestByProviderURL == null) : this.cheapestByProviderURL.equals(that.cheapestByProviderURL))
         && ((this.cheapestByCurrentPlanURL == null) ? (that.cheapestByCurrentPlanURL == null) : this.cheapestByCurrentPlanURL.equals(that.cheapestByCurrentPlanURL))
         && ((this.deals == null) ? (that.deals == null) : this.deals.equals(that.deals));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= priority.hashCode();
        h *= 1000003;
        // A null isOverThreshold contributes 0, while false contributes 1237, so null and false
        // hash differently.
        h ^= (isOverThreshold == null) ? 0 : isOverThreshold.hashCode();
        h *= 1000003;
        h ^= (cheapestByProviderURL == null) ? 0 : cheapestByProviderURL.hashCode();
        h *= 1000003;
        h ^= (cheapestByCurrentPlanURL == null) ? 0 : cheapestByCurrentPlanURL.hashCode();
        h *= 1000003;
        h ^= (deals == null) ? 0 : deals.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DealsAlert> {
      final Deal.Mapper dealFieldMapper = new Deal.Mapper();

      @Override
      public DealsAlert map(ResponseReader reader) {
        final String priority = reader.readString($responseFields[0]);
        // Kept boxed, so a null value stays null instead of being unboxed.
        final Boolean isOverThreshold = reader.readBoolean($responseFields[1]);
        final String cheapestByProviderURL = reader.readString($responseFields[2]);
        final String cheapestByCurrentPlanURL = reader.readString($responseFields[3]);
        final List<Deal> deals = reader.readList($responseFields[4], new ResponseReader.ListReader<Deal>() {
          @Override
          public Deal read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Deal>() {
              @Override
              public Deal read(ResponseReader reader) {
                return dealFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the field order; only a null priority makes the constructor fail.
        return new DealsAlert(priority, isOverThreshold, cheapestByProviderURL, cheapestByCurrentPlanURL, deals);
      }
    }
  }

  /**
   * One deal inside DealsAlert; all six strings are required and null-checked.
   */
  public static class Deal {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("header", "header", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("headerSubject", "headerSubject", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("provider", "provider", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("offer", "offer", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String header;

    final @Nonnull String headerSubject;

    final @Nonnull String provider;

    final @Nonnull String offer;

    final @Nonnull String value;

    final @Nonnull String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Any null argument fails in the first failing checkNotNull, whose message names the field.
     */
    public Deal(@Nonnull String header, @Nonnull String headerSubject, @Nonnull String provider, @Nonnull String offer, @Nonnull String value, @Nonnull String url) {
      this.header = Utils.checkNotNull(header, "header == null");
      this.headerSubject = Utils.checkNotNull(headerSubject, "headerSubject == null");
      this.provider = Utils.checkNotNull(provider, "provider == null");
      this.offer = Utils.checkNotNull(offer, "offer == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public @Nonnull String header() {
      return this.header;
    }

    public @Nonnull String headerSubject() {
      return this.headerSubject;
    }

    public @Nonnull String provider() {
      return this.provider;
    }

    public @Nonnull String offer() {
      return this.offer;
    }

    public @Nonnull String value() {
      return this.value;
    }

    public @Nonnull String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], header);
          writer.writeString($responseFields[1], headerSubject);
          writer.writeString($responseFields[2], provider);
          writer.writeString($responseFields[3], offer);
          // value is the deal's own string field, written at index 4 between offer and url.
          writer.writeString($responseFields[4], value);
          writer.writeString($responseFields[5], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Deal{"
          + "header=" + header
          + ", headerSubject=" + headerSubject
          + ", provider=" + provider
          + ", offer=" + offer
          + ", value=" + value
          + ", url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Deal) {
        Deal that = (Deal) o;
        // Six plain string comparisons; none can hit null, since the constructor ruled it out.
        return this.header.equals(that.header)
         && this.headerSubject.equals(that.headerSubject)
         && this.provider.equals(that.provider)
         && this.offer.equals(that.offer)
         && this.value.equals(that.value)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Six rounds in field order: equal deals always hash alike, while deals that differ only
        // by swapped header and provider strings usually do not.
        h *= 1000003;
        h ^= header.hashCode();
        h *= 1000003;
        h ^= headerSubject.hashCode();
        h *= 1000003;
        h ^= provider.hashCode();
        h *= 1000003;
        h ^= offer.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Deal> {
      @Override
      public Deal map(ResponseReader reader) {
        // Reads the six strings in index order 0 to 5; any null reaches the constructor and fails
        // there.
        final String header = reader.readString($responseFields[0]);
        final String headerSubject = reader.readString($responseFields[1]);
        final String provider = reader.readString($responseFields[2]);
        final String offer = reader.readString($responseFields[3]);
        final String value = reader.readString($responseFields[4]);
        final String url = reader.readString($responseFields[5]);
        return new Deal(header, headerSubject, provider, offer, value, url);
      }
    }
  }

  /**
   * One entry of pendingGroups: a required type and a required list of Link1 items.
   */
  public static class PendingGroup {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("links", "links", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String type;

    /**
     * Holds Link1 rather than Link, because this list's items carry four fields.
     */
    final @Nonnull List<Link1> links;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public PendingGroup(@Nonnull String type, @Nonnull List<Link1> links) {
      this.type = Utils.checkNotNull(type, "type == null");
      // Both fields are null-checked, as with Group.
      this.links = Utils.checkNotNull(links, "links == null");
    }

    public @Nonnull String type() {
      return this.type;
    }

    public @Nonnull List<Link1> links() {
      return this.links;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], type);
          writer.writeList($responseFields[1], links, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast to Link1 and written through its own marshaller.
              listItemWriter.writeObject(((Link1) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PendingGroup{"
          + "type=" + type
          + ", links=" + links
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PendingGroup) {
        PendingGroup that = (PendingGroup) o;
        // Both fields are non-null, so equals is called directly on each.
        return this.type.equals(that.type)
         && this.links.equals(that.links);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two rounds: type, then the list's hash, which covers every Link1 in order.
        h ^= type.hashCode();
        h *= 1000003;
        h ^= links.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PendingGroup> {
      /**
       * Uses Link1.Mapper rather than Link.Mapper, because these link items carry four fields.
       */
      final Link1.Mapper link1FieldMapper = new Link1.Mapper();

      @Override
      public PendingGroup map(ResponseReader reader) {
        final String type = reader.readString($responseFields[0]);
        final List<Link1> links = reader.readList($responseFields[1], new ResponseReader.ListReader<Link1>() {
          @Override
          public Link1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Link1>() {
              @Override
              public Link1 read(ResponseReader reader) {
                return link1FieldMapper.map(reader);
              }
            });
          }
        });
        // A null type or list from the response fails in the constructor.
        return new PendingGroup(type, links);
      }
    }
  }

  /**
   * Four required strings. publishDate is kept as the raw string from the response, not parsed
   * into a date.
   */
  public static class Link1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("publishDate", "publishDate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("actionURL", "actionURL", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String title;

    final @Nonnull String description;

    final @Nonnull String publishDate;

    final @Nonnull String actionURL;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Link1(@Nonnull String title, @Nonnull String description, @Nonnull String publishDate, @Nonnull String actionURL) {
      // All four are checked, so a Link1 never holds a null.
      this.title = Utils.checkNotNull(title, "title == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.publishDate = Utils.checkNotNull(publishDate, "publishDate == null");
      this.actionURL = Utils.checkNotNull(actionURL, "actionURL == null");
    }

    public @Nonnull String title() {
      return this.title;
    }

    public @Nonnull String description() {
      return this.description;
    }

    public @Nonnull String publishDate() {
      return this.publishDate;
    }

    public @Nonnull String actionURL() {
      return this.actionURL;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], title);
          writer.writeString($responseFields[1], description);
          writer.writeString($responseFields[2], publishDate);
          writer.writeString($responseFields[3], actionURL);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Link1{"
          + "title=" + title
          + ", description=" + description
          + ", publishDate=" + publishDate
          + ", actionURL=" + actionURL
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Link1) {
        Link1 that = (Link1) o;
        // Compared on all four strings, so two links with the same title and URL but different
        // dates are not equal.
        return this.title.equals(that.title)
         && this.description.equals(that.description)
         && this.publishDate.equals(that.publishDate)
         && this.actionURL.equals(that.actionURL);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Four XOR rounds in field order: title, description, publishDate, actionURL.
        h ^= title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= publishDate.hashCode();
        h *= 1000003;
        h ^= actionURL.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Link1> {
      @Override
      public Link1 map(ResponseReader reader) {
        // Reads in the same index order that marshal writes, from 0 (title) through 3 (actionURL).
        final String title = reader.readString($responseFields[0]);
        final String description = reader.readString($responseFields[1]);
        final String publishDate = reader.readString($responseFields[2]);
        final String actionURL = reader.readString($responseFields[3]);
        return new Link1(title, description, publishDate, actionURL);
      }
    }
  }
}
