/*
 * Defines a GraphQL query that takes no arguments and fetches a feed list. Each entry carries
 * strings, a nested heading object, a list of highlight strings, a list of action objects and a
 * numeric score. The outer class gives the Apollo client the query text, name and identifier, and
 * responseFieldMapper returns Data.Mapper. Data.Mapper reads the list and passes each element to
 * GetUserFeed.Mapper, which in turn calls Heading.Mapper and Action.Mapper for the nested objects.
 * Marshallers walk the same tree in reverse: each object writes its own fields and hands nested
 * objects to their own marshallers. Fields are found by index into each class's $responseFields,
 * so array, mapper and marshaller must keep one order, and the constructors enforce the fields
 * marked non-optional with null checks.
 */
package com.amazonaws.amplify.generated.graphql;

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

public final class GetUserFeedQuery implements Query<GetUserFeedQuery.Data, GetUserFeedQuery.Data, Operation.Variables> {
  /**
   * The nested selections for heading and actions are read by the Heading and Action classes, and
   * every field name here must match a response name in the $responseFields arrays.
   */
  public static final String OPERATION_DEFINITION = "query GetUserFeed {\n"
      + "  getUserFeed {\n"
      + "    id\n"
      + "    title\n"
      + "    description\n"
      + "    heading {\n"
      + "      imageURL\n"
      + "      text\n"
      + "    }\n"
      + "    type\n"
      + "    state\n"
      + "    highlights\n"
      + "    actions {\n"
      + "      title\n"
      + "      actionURL\n"
      + "    }\n"
      + "    score\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserFeed";
    }
  };

  /**
   * queryDocument returns this value, so the client sends exactly OPERATION_DEFINITION.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private final Operation.Variables variables;

  public GetUserFeedQuery() {
    // The query declares no arguments, so every instance uses the shared empty variables object
    // and any two instances send identical requests.
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public @Nonnull String operationId() {
    // A fixed constant, the same for every instance; it cannot depend on variables, since they are
    // always empty.
    return "711fd9b7f71490e99cd9a39aed87ca23eee1534497bde711b89c6d2c68928dd3";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetUserFeedQuery.Data wrapData(GetUserFeedQuery.Data data) {
    // The parsed data type and the wrapped result type are both Data, so the parsed result is
    // returned unchanged.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetUserFeedQuery.Data> responseFieldMapper() {
    // Each call builds a fresh chain of mappers: Data.Mapper holds a GetUserFeed.Mapper, which
    // holds a Heading.Mapper and an Action.Mapper.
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
   * Has nothing to collect because the query has no variables; build always returns a fresh query,
   * the same as calling the no-argument constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public GetUserFeedQuery build() {
      return new GetUserFeedQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The top-level list is optional and may be null, while its entries enforce their required
     * fields in their own constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getUserFeed", "getUserFeed", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable List<GetUserFeed> getUserFeed;

    /**
     * Together with $hashCode and $hashCodeMemoized, caches a result on first use; the cache stays
     * valid only because the final fields are never reassigned.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<GetUserFeed> getUserFeed) {
      this.getUserFeed = getUserFeed;
    }

    public @Nullable List<GetUserFeed> getUserFeed() {
      return this.getUserFeed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to GetUserFeed and written through its own marshaller, so the
          // list must hold only that type or the cast fails.
          writer.writeList($responseFields[0], getUserFeed, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((GetUserFeed) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getUserFeed=" + getUserFeed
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
        // Two null lists count as equal; otherwise List.equals compares the entries one by one
        // using GetUserFeed.equals.
        return ((this.getUserFeed == null) ? (that.getUserFeed == null) : this.getUserFeed.equals(that.getUserFeed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: 1 times 1000003 gives 1000003, and a null list XORs in 0, so a Data with
        // no feed hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getUserFeed == null) ? 0 : getUserFeed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetUserFeed.Mapper getUserFeedFieldMapper = new GetUserFeed.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Calls the reader once per list element, reads each element as a nested object and passes
        // it to the one shared entry mapper; the list may be null because the field is optional.
        final List<GetUserFeed> getUserFeed = reader.readList($responseFields[0], new ResponseReader.ListReader<GetUserFeed>() {
          @Override
          public GetUserFeed read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetUserFeed>() {
              @Override
              public GetUserFeed read(ResponseReader reader) {
                return getUserFeedFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getUserFeed);
      }
    }
  }

  public static class GetUserFeed {
    /**
     * Only description is optional here (true); the other entries pass false and are required.
     * Indices 0 for id through 8 for score are the order that marshal and map both follow.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("heading", "heading", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("highlights", "highlights", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("actions", "actions", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("score", "score", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Every field except description and the primitive score is required, and the constructor
     * rejects null for each of them.
     */
    final @Nonnull String id;

    final @Nonnull String title;

    final @Nullable String description;

    final @Nonnull Heading heading;

    final @Nonnull String type;

    final @Nonnull String state;

    final @Nonnull List<String> highlights;

    final @Nonnull List<Action> actions;

    /**
     * A primitive, so it can never be null; equals compares its bit pattern rather than using ==.
     */
    final double score;

    /**
     * Together with $hashCode and $hashCodeMemoized, caches a result on first use, which relies on
     * every field being final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Utils.checkNotNull fails with the given message as soon as a required argument is null, so
     * an entry missing a required value is rejected here rather than failing later. description is
     * stored unchecked and score cannot be null.
     */
    public GetUserFeed(@Nonnull String id, @Nonnull String title, @Nullable String description, @Nonnull Heading heading, @Nonnull String type, @Nonnull String state, @Nonnull List<String> highlights, @Nonnull List<Action> actions, double score) {
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.description = description;
      this.heading = Utils.checkNotNull(heading, "heading == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.state = Utils.checkNotNull(state, "state == null");
      this.highlights = Utils.checkNotNull(highlights, "highlights == null");
      this.actions = Utils.checkNotNull(actions, "actions == null");
      this.score = score;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nonnull String title() {
      return this.title;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nonnull Heading heading() {
      return this.heading;
    }

    public @Nonnull String type() {
      return this.type;
    }

    public @Nonnull String state() {
      return this.state;
    }

    public @Nonnull List<String> highlights() {
      return this.highlights;
    }

    public @Nonnull List<Action> actions() {
      return this.actions;
    }

    public double score() {
      return this.score;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], id);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], description);
          // heading cannot be null after construction, so its marshaller is called without a
          // guard.
          writer.writeObject($responseFields[3], heading.marshaller());
          writer.writeString($responseFields[4], type);
          writer.writeString($responseFields[5], state);
          // Highlights are written as plain strings, while each action is cast to Action and
          // written through its own marshaller.
          writer.writeList($responseFields[6], highlights, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
          writer.writeList($responseFields[7], actions, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Action) value).marshaller());
            }
          });
          // Written last because score sits at index 8, matching the order in which the mapper
          // reads it.
          writer.writeDouble($responseFields[8], score);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetUserFeed{"
          + "id=" + id
          + ", title=" + title
          + ", description=" + description
          + ", heading=" + heading
          + ", type=" + type
          + ", state=" + state
          + ", highlights=" + highlights
          + ", actions=" + actions
          + ", score=" + score
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserFeed) {
        GetUserFeed that = (GetUserFeed) o;
        // The required fields are compared directly because the constructor rules out null, and
        // description uses a null-aware check. score is compared by doubleToLongBits, so two NaN
        // scores are equal while 0.0 and -0.0 are not.
        return this.id.equals(that.id)
         && this.title.equals(that.title)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.heading.equals(that.heading)
         && this.type.equals(that.type)
         && this.state.equals(that.state)
         && this.highlights.equals(that.highlights)
         && this.actions.equals(that.actions)
         && Double.doubleToLongBits(this.score) == Double.doubleToLongBits(that.score);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Runs the same multiply-by-1000003-then-XOR chain over all nine fields in declaration
        // order, and only description needs a null guard.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= heading.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= state.hashCode();
        h *= 1000003;
        h ^= highlights.hashCode();
        h *= 1000003;
        h ^= actions.hashCode();
        h *= 1000003;
        // Double.hashCode XORs the upper and lower 32 bits of the value's bit pattern, so it
        // agrees with the doubleToLongBits test in equals.
        h ^= Double.valueOf(score).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserFeed> {
      /**
       * Both nested mappers are created once per GetUserFeed.Mapper and reused for every entry and
       * every action it reads.
       */
      final Heading.Mapper headingFieldMapper = new Heading.Mapper();

      final Action.Mapper actionFieldMapper = new Action.Mapper();

      @Override
      public GetUserFeed map(ResponseReader reader) {
        // Reads each field in index order; a null returned for any required field is rejected
        // later by the constructor's null checks.
        final String id = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        // Reads the heading as a nested object through its own scoped reader and hands it to
        // Heading.Mapper.
        final Heading heading = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Heading>() {
          @Override
          public Heading read(ResponseReader reader) {
            return headingFieldMapper.map(reader);
          }
        });
        final String type = reader.readString($responseFields[4]);
        final String state = reader.readString($responseFields[5]);
        // Reads each highlight element as a single string.
        final List<String> highlights = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Reads each action element as a nested object and builds it with the shared
        // actionFieldMapper.
        final List<Action> actions = reader.readList($responseFields[7], new ResponseReader.ListReader<Action>() {
          @Override
          public Action read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Action>() {
              @Override
              public Action read(ResponseReader reader) {
                return actionFieldMapper.map(reader);
              }
            });
          }
        });
        final double score = reader.readDouble($responseFields[8]);
        return new GetUserFeed(id, title, description, heading, type, state, highlights, actions, score);
      }
    }
  }

  public static class Heading {
    /**
     * Both heading fields are optional, even though the heading object itself is required in each
     * feed entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("imageURL", "imageURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String imageURL;

    final @Nullable String text;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Takes both arguments without a null check because both fields are optional.
     */
    public Heading(@Nullable String imageURL, @Nullable String text) {
      this.imageURL = imageURL;
      this.text = text;
    }

    public @Nullable String imageURL() {
      return this.imageURL;
    }

    public @Nullable String text() {
      return this.text;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], imageURL);
          writer.writeString($responseFields[1], text);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Heading{"
          + "imageURL=" + imageURL
          + ", text=" + text
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Heading) {
        Heading that = (Heading) o;
        // Compares both fields with null equal only to null.
        return ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example with both fields null: 1 times 1000003 gives 1000003, XOR 0 leaves it
        // unchanged, and times 1000003 gives 1000006000009, which wraps in int to -721379959; the
        // final XOR 0 keeps it.
        int h = 1;
        h *= 1000003;
        h ^= (imageURL == null) ? 0 : imageURL.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Heading> {
      @Override
      public Heading map(ResponseReader reader) {
        // Either value may come back null, and the constructor accepts that.
        final String imageURL = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        return new Heading(imageURL, text);
      }
    }
  }

  public static class Action {
    /**
     * Both action fields are required, unlike the heading fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("actionURL", "actionURL", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String title;

    final @Nonnull String actionURL;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null title or actionURL with a message naming the field, which guards the direct
     * equals and hashCode calls below.
     */
    public Action(@Nonnull String title, @Nonnull String actionURL) {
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
        $toString = "Action{"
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
      if (o instanceof Action) {
        Action that = (Action) o;
        // Compares with equals directly, with no null guards, because the constructor guarantees
        // both fields are non-null.
        return this.title.equals(that.title)
         && this.actionURL.equals(that.actionURL);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplies by 1000003 and XORs in each field's hash, title first, so swapping the two
        // values changes the result.
        int h = 1;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= actionURL.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Action> {
      @Override
      public Action map(ResponseReader reader) {
        // A null value for either field reaches the constructor, and its null checks reject it.
        final String title = reader.readString($responseFields[0]);
        final String actionURL = reader.readString($responseFields[1]);
        return new Action(title, actionURL);
      }
    }
  }
}
